package sa.gov.ca.app.application.income;

/**
 * Implemented by whatever l0() returns; HiltIncomeActivity casts that object to this type.
 */
public interface IncomeActivityInjector {
    void inject(IncomeActivity incomeActivity);
}
