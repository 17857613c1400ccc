package sa.gov.ca.app.application.income.updateincomeinfo;

/**
 * Implemented by whatever generatedComponent() returns; HiltUpdateIncomeActivity casts that object to this type.
 */
public interface UpdateIncomeActivityInjector {
    void inject(UpdateIncomeActivity updateIncomeActivity);
}
