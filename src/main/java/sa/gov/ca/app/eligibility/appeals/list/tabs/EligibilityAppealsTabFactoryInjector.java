package sa.gov.ca.app.eligibility.appeals.list.tabs;

import app.util.LocaleStringProvider;

public final class EligibilityAppealsTabFactoryInjector {

    public static void injectFactory(
            PendingAppealsFragment pendingAppealsFragment,
            LocaleStringProvider localeStringProvider) {
        // Assigns directly with no null check. stringProvider must stay visible within this
        // package.
        pendingAppealsFragment.stringProvider = localeStringProvider;
    }
}
