/*
 * Declares the inject call that EligibilityAppealDetailsBaseActivity makes on its generated
 * component.
 */
package sa.gov.ca.app.eligibility.appeals.details;

public interface EligibilityAppealDetailsInjector {

    void inject(
            EligibilityAppealDetailsActivity eligibilityAppealDetailsActivity);
}
