/*
 * Turns a PaymentsRepository provider into a provider of GetPaymentFAQUseCase, constructing a
 * fresh use case with a newly requested repository on every get().
 */
package sa.gov.ca.domain.payments.usecases;

import javax.inject.Provider;

import sa.gov.ca.domain.payments.PaymentsRepository;

public final class GetPaymentFAQUseCase_Factory implements Provider<GetPaymentFAQUseCase> {
    private final Provider<PaymentsRepository> paymentsRepositoryProvider;

    public GetPaymentFAQUseCase_Factory(Provider<PaymentsRepository> paymentsRepositoryProvider) {
        this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    }

    public static GetPaymentFAQUseCase_Factory create(Provider<PaymentsRepository> paymentsRepositoryProvider) {
        return new GetPaymentFAQUseCase_Factory(paymentsRepositoryProvider);
    }

    /**
     * Direct construction from a repository already in hand, also used internally by get().
     */
    public static GetPaymentFAQUseCase newInstance(PaymentsRepository repository) {
        return new GetPaymentFAQUseCase(repository);
    }

    /**
     * Calling get() twice asks the wrapped provider twice.
     */
    @Override
    public GetPaymentFAQUseCase get() {
        return newInstance(this.paymentsRepositoryProvider.get());
    }
}
