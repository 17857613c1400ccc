/*
 * Writes a LocaleStringProvider into PaymentAppealsFragment2's stringProvider field, replacing any
 * earlier value.
 */
package sa.gov.ca.app.payments.appeals.list.tabs;

import app.util.LocaleStringProvider;

public final class ClosedPaymentAppealsFragment_MembersInjector {
    public static void injectResourceProvider(PaymentAppealsFragment2 instance, LocaleStringProvider localeStringProvider) {
        instance.stringProvider = localeStringProvider;
    }
}
