package sa.gov.ca.data.payments;

import android.content.Context;

import b8.a_2;

import com.google.gson.Gson;

public final class PaymentsRepositoryImpl_Factory implements a_2 {
  private final a_2<PaymentsApi> paymentsApiProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Context> contextProvider;

  public PaymentsRepositoryImpl_Factory(a_2<PaymentsApi> paymentsApiProvider,
      a_2<Gson> gsonProvider, a_2<Context> contextProvider) {
    this.paymentsApiProvider = paymentsApiProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentsRepositoryImpl get() {
    // Each call queries all three providers, API first, then Gson, then Context, and returns a new
    // repository.
    return newInstance(paymentsApiProvider.get(), gsonProvider.get(), contextProvider.get());
  }

  public static PaymentsRepositoryImpl_Factory create(a_2<PaymentsApi> paymentsApiProvider,
      a_2<Gson> gsonProvider, a_2<Context> contextProvider) {
    return new PaymentsRepositoryImpl_Factory(paymentsApiProvider, gsonProvider, contextProvider);
  }

  /**
   * Passes the three arguments through unchanged and in the same order, so callers without
   * providers get the same construction.
   */
  public static PaymentsRepositoryImpl newInstance(PaymentsApi paymentsApi, Gson gson,
      Context context) {
    return new PaymentsRepositoryImpl(paymentsApi, gson, context);
  }
}
