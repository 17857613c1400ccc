package sa.gov.ca.app.application.income.incomeinfo;

/**
 * Implemented by whatever generatedComponent() returns; HiltIncomeInfoActivity casts that object to this type.
 */
public interface IncomeInfoActivityInjector {
    void inject(IncomeInfoActivity incomeInfoActivity);
}
