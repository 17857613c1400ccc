package sa.gov.ca.domain.payments.usecases;

import b8.a_2;

import sa.gov.ca.domain.payments.PaymentsRepository;

/**
 * Builds GetCurrentPaymentUseCase from a payments repository source kept for the factory's
 * lifetime.
 */
public final class GetCurrentPaymentUseCase_Factory implements a_2<GetCurrentPaymentUseCase> {
    private final a_2<PaymentsRepository> paymentsRepositoryProvider;

    public GetCurrentPaymentUseCase_Factory(a_2<PaymentsRepository> paymentsRepositoryProvider) {
        this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    }

    public static GetCurrentPaymentUseCase_Factory create(a_2<PaymentsRepository> paymentsRepositoryProvider) {
        return new GetCurrentPaymentUseCase_Factory(paymentsRepositoryProvider);
    }

    public static GetCurrentPaymentUseCase newInstance(PaymentsRepository repository) {
        return new GetCurrentPaymentUseCase(repository);
    }

    @Override
    public GetCurrentPaymentUseCase get() {
        return newInstance(this.paymentsRepositoryProvider.get());
    }
}
