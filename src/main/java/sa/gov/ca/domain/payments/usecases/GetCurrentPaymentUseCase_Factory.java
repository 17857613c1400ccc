/*
 * Provider that creates a GetCurrentPaymentUseCase per get() call, feeding it the
 * PaymentsRepository obtained from the wrapped provider at that moment.
 */
package sa.gov.ca.domain.payments.usecases;

import javax.inject.Provider;

import sa.gov.ca.domain.payments.PaymentsRepository;

public final class GetCurrentPaymentUseCase_Factory implements Provider<GetCurrentPaymentUseCase> {
    private final Provider<PaymentsRepository> paymentsRepositoryProvider;

    /**
     * Stores the provider without calling it, so no repository is resolved until get().
     */
    public GetCurrentPaymentUseCase_Factory(Provider<PaymentsRepository> paymentsRepositoryProvider) {
        this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    }

    public static GetCurrentPaymentUseCase_Factory create(Provider<PaymentsRepository> paymentsRepositoryProvider) {
        return new GetCurrentPaymentUseCase_Factory(paymentsRepositoryProvider);
    }

    /**
     * Static path used by get(); callers holding a repository can build the use case without any
     * provider.
     */
    public static GetCurrentPaymentUseCase newInstance(PaymentsRepository repository) {
        return new GetCurrentPaymentUseCase(repository);
    }

    @Override
    public GetCurrentPaymentUseCase get() {
        return newInstance(this.paymentsRepositoryProvider.get());
    }
}
