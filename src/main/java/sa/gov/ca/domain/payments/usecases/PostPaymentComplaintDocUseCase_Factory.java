package sa.gov.ca.domain.payments.usecases;

import b8.a_2;

import sa.gov.ca.domain.payments.PaymentsRepository;

/**
 * Builds PostPaymentComplaintDocUseCase from a payments repository source, which is read only
 * inside get().
 */
public final class PostPaymentComplaintDocUseCase_Factory implements a_2<PostPaymentComplaintDocUseCase> {
    private final a_2<PaymentsRepository> paymentsRepositoryProvider;

    public PostPaymentComplaintDocUseCase_Factory(a_2<PaymentsRepository> paymentsRepositoryProvider) {
        this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    }

    public static PostPaymentComplaintDocUseCase_Factory create(a_2<PaymentsRepository> paymentsRepositoryProvider) {
        return new PostPaymentComplaintDocUseCase_Factory(paymentsRepositoryProvider);
    }

    public static PostPaymentComplaintDocUseCase newInstance(PaymentsRepository repository) {
        return new PostPaymentComplaintDocUseCase(repository);
    }

    @Override
    public PostPaymentComplaintDocUseCase get() {
        return newInstance(this.paymentsRepositoryProvider.get());
    }
}
