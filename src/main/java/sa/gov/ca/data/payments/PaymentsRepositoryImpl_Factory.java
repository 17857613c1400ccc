/*
 * Creates PaymentsRepositoryImpl objects for injection from three providers: one for a
 * PaymentsApi, one for a Gson and one for a Context. Each get() asks all three providers and
 * passes their results to newInstance. newInstance calls the repository constructor with the
 * arguments in the same order.
 */
package sa.gov.ca.data.payments;

import android.content.Context;

import javax.inject.Provider;

import com.google.gson.Gson;

public final class PaymentsRepositoryImpl_Factory implements Provider {
  private final Provider<PaymentsApi> paymentsApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public PaymentsRepositoryImpl_Factory(Provider<PaymentsApi> paymentsApiProvider,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    this.paymentsApiProvider = paymentsApiProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentsRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in the order api, Gson,
    // Context. An exception from one stops the later ones from being asked.
    return newInstance(paymentsApiProvider.get(), gsonProvider.get(), contextProvider.get());
  }

  public static PaymentsRepositoryImpl_Factory create(Provider<PaymentsApi> paymentsApiProvider,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    return new PaymentsRepositoryImpl_Factory(paymentsApiProvider, gsonProvider, contextProvider);
  }

  public static PaymentsRepositoryImpl newInstance(PaymentsApi paymentsApi, Gson gson,
      Context context) {
    return new PaymentsRepositoryImpl(paymentsApi, gson, context);
  }
}
