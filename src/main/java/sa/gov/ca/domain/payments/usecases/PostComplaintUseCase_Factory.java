/*
 * Supplies PostComplaintUseCase instances, building each with a PaymentsRepository requested from
 * the wrapped provider at the time of get().
 */
package sa.gov.ca.domain.payments.usecases;

import javax.inject.Provider;

import sa.gov.ca.domain.payments.PaymentsRepository;

public final class PostComplaintUseCase_Factory implements Provider<PostComplaintUseCase> {
    private final Provider<PaymentsRepository> paymentsRepositoryProvider;

    public PostComplaintUseCase_Factory(Provider<PaymentsRepository> paymentsRepositoryProvider) {
        this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    }

    public static PostComplaintUseCase_Factory create(Provider<PaymentsRepository> paymentsRepositoryProvider) {
        return new PostComplaintUseCase_Factory(paymentsRepositoryProvider);
    }

    /**
     * Construction path shared by get() and by callers holding a repository directly.
     */
    public static PostComplaintUseCase newInstance(PaymentsRepository repository) {
        return new PostComplaintUseCase(repository);
    }

    /**
     * Returns a new instance on every call, with no caching.
     */
    @Override
    public PostComplaintUseCase get() {
        return newInstance(this.paymentsRepositoryProvider.get());
    }
}
