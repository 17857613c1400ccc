package sa.gov.ca.app.eligibility.appeals.list;

public interface EligibilityAppealsInjector {

    /**
     * generatedComponent() of EligibilityAppealsBaseActivity must return an implementation of this, or the cast
     * fails.
     */
    void inject(EligibilityAppealsActivity eligibilityAppealsActivity);
}
