package paymentbase;

import sa.gov.ca.app.home.payment.PaymentFragment;

/**
 * Implemented by the fragment component; PaymentBindingFragment casts its component to this type.
 */
public interface PaymentFragmentInjector {
  void inject(PaymentFragment fragment);
}
