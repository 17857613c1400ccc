package sa.gov.ca.app.application.income.updatedependentsincomeinfo;

/**
 * Implemented by whatever generatedComponent() returns; the Hilt base class casts that object to this type.
 */
public interface UpdateDependentsIncomeActivityInjector {
    void inject(UpdateDependentsIncomeActivity updateDependentsIncomeActivity);
}
