/*
 * Assembles PostPaymentComplaintDocUseCase instances for injection by fetching a
 * PaymentsRepository from the held provider each time get() is called and passing it to the
 * constructor.
 */
package sa.gov.ca.domain.payments.usecases;

import javax.inject.Provider;

import sa.gov.ca.domain.payments.PaymentsRepository;

public final class PostPaymentComplaintDocUseCase_Factory implements Provider<PostPaymentComplaintDocUseCase> {
    private final Provider<PaymentsRepository> paymentsRepositoryProvider;

    public PostPaymentComplaintDocUseCase_Factory(Provider<PaymentsRepository> paymentsRepositoryProvider) {
        this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    }

    /**
     * Same result as the public constructor.
     */
    public static PostPaymentComplaintDocUseCase_Factory create(Provider<PaymentsRepository> paymentsRepositoryProvider) {
        return new PostPaymentComplaintDocUseCase_Factory(paymentsRepositoryProvider);
    }

    public static PostPaymentComplaintDocUseCase newInstance(PaymentsRepository repository) {
        return new PostPaymentComplaintDocUseCase(repository);
    }

    /**
     * No instance is retained, so repeated calls create separate use cases and query the provider
     * each time.
     */
    @Override
    public PostPaymentComplaintDocUseCase get() {
        return newInstance(this.paymentsRepositoryProvider.get());
    }
}
