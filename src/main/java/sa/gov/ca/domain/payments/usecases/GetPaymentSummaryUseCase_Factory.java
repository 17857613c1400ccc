package sa.gov.ca.domain.payments.usecases;

import b8.a_2;

import sa.gov.ca.domain.payments.PaymentsRepository;

/**
 * Builds GetPaymentSummaryUseCase; the repository itself is fetched only when get() runs.
 */
public final class GetPaymentSummaryUseCase_Factory implements a_2<GetPaymentSummaryUseCase> {
    private final a_2<PaymentsRepository> paymentsRepositoryProvider;

    public GetPaymentSummaryUseCase_Factory(a_2<PaymentsRepository> paymentsRepositoryProvider) {
        this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    }

    public static GetPaymentSummaryUseCase_Factory create(a_2<PaymentsRepository> paymentsRepositoryProvider) {
        return new GetPaymentSummaryUseCase_Factory(paymentsRepositoryProvider);
    }

    public static GetPaymentSummaryUseCase newInstance(PaymentsRepository repository) {
        return new GetPaymentSummaryUseCase(repository);
    }

    @Override
    public GetPaymentSummaryUseCase get() {
        return newInstance(this.paymentsRepositoryProvider.get());
    }
}
