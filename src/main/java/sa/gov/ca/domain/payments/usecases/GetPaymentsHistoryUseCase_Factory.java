/*
 * Provider of GetPaymentsHistoryUseCase objects; each get() pulls a PaymentsRepository from the
 * wrapped provider and builds a new history use case through newInstance.
 */
package sa.gov.ca.domain.payments.usecases;

import javax.inject.Provider;

import sa.gov.ca.domain.payments.PaymentsRepository;

public final class GetPaymentsHistoryUseCase_Factory implements Provider<GetPaymentsHistoryUseCase> {
    /**
     * Kept unresolved so the repository lookup happens per get() call, not once when this factory
     * is built.
     */
    private final Provider<PaymentsRepository> paymentsRepositoryProvider;

    public GetPaymentsHistoryUseCase_Factory(Provider<PaymentsRepository> paymentsRepositoryProvider) {
        this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    }

    public static GetPaymentsHistoryUseCase_Factory create(Provider<PaymentsRepository> paymentsRepositoryProvider) {
        return new GetPaymentsHistoryUseCase_Factory(paymentsRepositoryProvider);
    }

    /**
     * Lets a caller that already holds a repository skip the provider.
     */
    public static GetPaymentsHistoryUseCase newInstance(PaymentsRepository repository) {
        return new GetPaymentsHistoryUseCase(repository);
    }

    @Override
    public GetPaymentsHistoryUseCase get() {
        return newInstance(this.paymentsRepositoryProvider.get());
    }
}
