/*
 * Supplies GetPaymentComplaintUseCase instances, each constructed around a PaymentsRepository
 * fetched from the stored provider only when get() is invoked.
 */
package sa.gov.ca.domain.payments.usecases;

import javax.inject.Provider;

import sa.gov.ca.domain.payments.PaymentsRepository;

public final class GetPaymentComplaintUseCase_Factory implements Provider<GetPaymentComplaintUseCase> {
    private final Provider<PaymentsRepository> paymentsRepositoryProvider;

    public GetPaymentComplaintUseCase_Factory(Provider<PaymentsRepository> paymentsRepositoryProvider) {
        this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static GetPaymentComplaintUseCase_Factory create(Provider<PaymentsRepository> paymentsRepositoryProvider) {
        return new GetPaymentComplaintUseCase_Factory(paymentsRepositoryProvider);
    }

    public static GetPaymentComplaintUseCase newInstance(PaymentsRepository repository) {
        return new GetPaymentComplaintUseCase(repository);
    }

    /**
     * Each call produces a new use case; reuse of the repository across calls is up to the wrapped
     * provider.
     */
    @Override
    public GetPaymentComplaintUseCase get() {
        return newInstance(this.paymentsRepositoryProvider.get());
    }
}
