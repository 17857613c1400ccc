package sa.gov.ca.app.payments.appeals.list.tabs;

import app.util.LocaleStringProvider;

import sa.gov.ca.app.payments.appeals.list.PaymentAppealsAdapter;

/**
 * Writes fields directly, so they must stay visible to this package. No argument is checked for
 * null.
 */
public final class PaymentAppealsTabFieldInjector {

    public static void injectLatestPaymentAdapter(PaymentAppealsFragment instance, PaymentAppealsAdapter paymentAppealsAdapter) {
        instance.latestPaymentAdapter = paymentAppealsAdapter;
    }

    public static void injectStringProvider(PaymentAppealsFragment instance, LocaleStringProvider localeStringProvider) {
        instance.stringProvider = localeStringProvider;
    }

}
