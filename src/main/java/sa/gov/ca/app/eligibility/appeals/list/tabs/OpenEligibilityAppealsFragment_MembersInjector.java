/*
 * Writes a LocaleStringProvider into PendingAppealsFragment's stringProvider field, replacing any
 * earlier value; the field must be package-visible for this.
 */
package sa.gov.ca.app.eligibility.appeals.list.tabs;

import app.util.LocaleStringProvider;

public final class OpenEligibilityAppealsFragment_MembersInjector {

    public static void injectResourceProvider(
            PendingAppealsFragment pendingAppealsFragment,
            LocaleStringProvider localeStringProvider) {
        pendingAppealsFragment.stringProvider = localeStringProvider;
    }
}
