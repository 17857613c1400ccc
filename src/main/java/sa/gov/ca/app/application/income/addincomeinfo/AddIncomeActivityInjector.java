package sa.gov.ca.app.application.income.addincomeinfo;

/**
 * Implemented by whatever generatedComponent() returns; HiltAddIncomeActivity casts that object to this type.
 */
public interface AddIncomeActivityInjector {
    void inject(AddIncomeActivity addIncomeActivity);
}
