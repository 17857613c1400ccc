/*
 * Fills two independent fields of PaymentAppealsFragment, latestPaymentAdapter and stringProvider,
 * through separate methods; neither reads the other's field, so they may run in either order.
 */
package sa.gov.ca.app.payments.appeals.list.tabs;

import app.util.LocaleStringProvider;

import sa.gov.ca.app.payments.appeals.list.PaymentAppealsAdapter;

public final class OpenPaymentAppealsFragment_MembersInjector {

    public static void injectAdapter(PaymentAppealsFragment instance, PaymentAppealsAdapter paymentAppealsAdapter) {
        instance.latestPaymentAdapter = paymentAppealsAdapter;
    }

    public static void injectResourceProvider(PaymentAppealsFragment instance, LocaleStringProvider localeStringProvider) {
        instance.stringProvider = localeStringProvider;
    }

}
