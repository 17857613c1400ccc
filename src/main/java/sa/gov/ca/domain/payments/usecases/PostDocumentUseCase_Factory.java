/*
 * Provider producing a new PostDocumentUseCase on every get(), each wired to the
 * PaymentsRepository that the stored provider returns at that call.
 */
package sa.gov.ca.domain.payments.usecases;

import javax.inject.Provider;

import sa.gov.ca.domain.payments.PaymentsRepository;

public final class PostDocumentUseCase_Factory implements Provider<PostDocumentUseCase> {
    /**
     * Not resolved in the constructor, so creating the factory does not touch the repository.
     */
    private final Provider<PaymentsRepository> paymentsRepositoryProvider;

    public PostDocumentUseCase_Factory(Provider<PaymentsRepository> paymentsRepositoryProvider) {
        this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    }

    public static PostDocumentUseCase_Factory create(Provider<PaymentsRepository> paymentsRepositoryProvider) {
        return new PostDocumentUseCase_Factory(paymentsRepositoryProvider);
    }

    /**
     * Bypasses the provider when a repository is already available.
     */
    public static PostDocumentUseCase newInstance(PaymentsRepository repository) {
        return new PostDocumentUseCase(repository);
    }

    @Override
    public PostDocumentUseCase get() {
        return newInstance(this.paymentsRepositoryProvider.get());
    }
}
