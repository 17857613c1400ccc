/*
 * Sets PreviousPaymentFragment's stringProvider field to the given LocaleStringProvider, replacing
 * any earlier value.
 */
package sa.gov.ca.app.payments.previous.view;

import app.util.LocaleStringProvider;

public final class PreviousPaymentFragment_MembersInjector {
  public static void injectResourceProvider(PreviousPaymentFragment instance,
      LocaleStringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
