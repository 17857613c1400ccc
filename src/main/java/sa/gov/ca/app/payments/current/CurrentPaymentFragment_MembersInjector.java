/*
 * Writes the CurrentPaymentPresenter into CurrentPaymentFragment's presenter field, overwriting
 * any earlier value.
 */
package sa.gov.ca.app.payments.current;

public final class CurrentPaymentFragment_MembersInjector {

    public static void injectViewModelFactory(CurrentPaymentFragment instance, CurrentPaymentPresenter currentPaymentPresenter) {
        instance.presenter = currentPaymentPresenter;
    }

}
