/*
 * Writes a LocaleStringProvider into ClosedAppealsFragment's stringProvider field, so that field
 * must be non-private within this package.
 */
package sa.gov.ca.app.eligibility.appeals.list.tabs;

import app.util.LocaleStringProvider;

public final class ClosedEligibilityAppealsFragment_MembersInjector {

    public static void injectResourceProvider(
            ClosedAppealsFragment closedAppealsFragment,
            LocaleStringProvider localeStringProvider) {
        closedAppealsFragment.stringProvider = localeStringProvider;
    }
}
