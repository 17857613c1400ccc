package sa.gov.ca.app.application.income.addincomeinfo;

/**
 * Implemented by whatever l0() returns; HiltAddIncomeActivity casts that object to this type.
 */
public interface AddIncomeActivityInjector {
    void inject(AddIncomeActivity addIncomeActivity);
}
