package sa.gov.ca.domain.payments.usecases;

import b8.a_2;

import sa.gov.ca.domain.payments.PaymentsRepository;

/**
 * Builds PostComplaintUseCase from a payments repository source held for the factory's lifetime.
 */
public final class PostComplaintUseCase_Factory implements a_2<PostComplaintUseCase> {
    private final a_2<PaymentsRepository> paymentsRepositoryProvider;

    public PostComplaintUseCase_Factory(a_2<PaymentsRepository> paymentsRepositoryProvider) {
        this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    }

    public static PostComplaintUseCase_Factory create(a_2<PaymentsRepository> paymentsRepositoryProvider) {
        return new PostComplaintUseCase_Factory(paymentsRepositoryProvider);
    }

    public static PostComplaintUseCase newInstance(PaymentsRepository repository) {
        return new PostComplaintUseCase(repository);
    }

    @Override
    public PostComplaintUseCase get() {
        return newInstance(this.paymentsRepositoryProvider.get());
    }
}
