package sa.gov.ca.domain.payments.usecases;

import b8.a_2;

import sa.gov.ca.domain.payments.PaymentsRepository;

/**
 * Builds PostDocumentUseCase; the repository is fetched from the source only when get() is called.
 */
public final class PostDocumentUseCase_Factory implements a_2<PostDocumentUseCase> {
    private final a_2<PaymentsRepository> paymentsRepositoryProvider;

    public PostDocumentUseCase_Factory(a_2<PaymentsRepository> paymentsRepositoryProvider) {
        this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    }

    public static PostDocumentUseCase_Factory create(a_2<PaymentsRepository> paymentsRepositoryProvider) {
        return new PostDocumentUseCase_Factory(paymentsRepositoryProvider);
    }

    public static PostDocumentUseCase newInstance(PaymentsRepository repository) {
        return new PostDocumentUseCase(repository);
    }

    @Override
    public PostDocumentUseCase get() {
        return newInstance(this.paymentsRepositoryProvider.get());
    }
}
