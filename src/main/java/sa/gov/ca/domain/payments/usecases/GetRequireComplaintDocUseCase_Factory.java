/*
 * Creates GetRequireComplaintDocUseCase instances on demand, injecting into each a
 * PaymentsRepository taken from the stored provider when get() runs.
 */
package sa.gov.ca.domain.payments.usecases;

import javax.inject.Provider;

import sa.gov.ca.domain.payments.PaymentsRepository;

public final class GetRequireComplaintDocUseCase_Factory implements Provider<GetRequireComplaintDocUseCase> {
    private final Provider<PaymentsRepository> paymentsRepositoryProvider;

    public GetRequireComplaintDocUseCase_Factory(Provider<PaymentsRepository> paymentsRepositoryProvider) {
        this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    }

    /**
     * Static counterpart of the constructor with identical effect.
     */
    public static GetRequireComplaintDocUseCase_Factory create(Provider<PaymentsRepository> paymentsRepositoryProvider) {
        return new GetRequireComplaintDocUseCase_Factory(paymentsRepositoryProvider);
    }

    public static GetRequireComplaintDocUseCase newInstance(PaymentsRepository repository) {
        return new GetRequireComplaintDocUseCase(repository);
    }

    /**
     * Two calls yield two separate use cases; whether they wrap the same repository is decided by
     * the wrapped provider.
     */
    @Override
    public GetRequireComplaintDocUseCase get() {
        return newInstance(this.paymentsRepositoryProvider.get());
    }
}
