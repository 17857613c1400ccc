/*
 * Declares the inject call that EligibilityAppealsTabBaseFragment makes on its generated
 * component.
 */
package sa.gov.ca.app.eligibility.appeals.list.tabs;

public interface EligibilityAppealsTabInjector {

    void inject(PendingAppealsFragment pendingAppealsFragment);
}
