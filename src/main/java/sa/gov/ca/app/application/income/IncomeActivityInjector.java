package sa.gov.ca.app.application.income;

/**
 * Implemented by whatever generatedComponent() returns; HiltIncomeActivity casts that object to this type.
 */
public interface IncomeActivityInjector {
    void inject(IncomeActivity incomeActivity);
}
