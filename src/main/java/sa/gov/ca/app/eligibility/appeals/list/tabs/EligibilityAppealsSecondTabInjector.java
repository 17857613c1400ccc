/*
 * Declares the inject call that EligibilityAppealsSecondTabBaseFragment makes on its generated
 * component.
 */
package sa.gov.ca.app.eligibility.appeals.list.tabs;

public interface EligibilityAppealsSecondTabInjector {

    void inject(ClosedAppealsFragment closedAppealsFragment);
}
