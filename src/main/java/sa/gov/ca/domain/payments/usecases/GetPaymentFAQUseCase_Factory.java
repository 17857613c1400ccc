package sa.gov.ca.domain.payments.usecases;

import b8.a_2;

import sa.gov.ca.domain.payments.PaymentsRepository;

/**
 * Builds GetPaymentFAQUseCase from a payments repository source held for the factory's lifetime.
 */
public final class GetPaymentFAQUseCase_Factory implements a_2<GetPaymentFAQUseCase> {
    private final a_2<PaymentsRepository> paymentsRepositoryProvider;

    public GetPaymentFAQUseCase_Factory(a_2<PaymentsRepository> paymentsRepositoryProvider) {
        this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    }

    public static GetPaymentFAQUseCase_Factory create(a_2<PaymentsRepository> paymentsRepositoryProvider) {
        return new GetPaymentFAQUseCase_Factory(paymentsRepositoryProvider);
    }

    public static GetPaymentFAQUseCase newInstance(PaymentsRepository repository) {
        return new GetPaymentFAQUseCase(repository);
    }

    @Override
    public GetPaymentFAQUseCase get() {
        return newInstance(this.paymentsRepositoryProvider.get());
    }
}
