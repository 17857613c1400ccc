package sa.gov.ca.app.application.income.incomeinfo;

/**
 * Implemented by whatever l0() returns; HiltIncomeInfoActivity casts that object to this type.
 */
public interface IncomeInfoActivityInjector {
    void inject(IncomeInfoActivity incomeInfoActivity);
}
