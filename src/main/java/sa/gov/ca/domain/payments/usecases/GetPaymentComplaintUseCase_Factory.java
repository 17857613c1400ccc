package sa.gov.ca.domain.payments.usecases;

import b8.a_2;

import sa.gov.ca.domain.payments.PaymentsRepository;

/**
 * Builds GetPaymentComplaintUseCase; the repository source is read lazily, not when the factory is
 * created.
 */
public final class GetPaymentComplaintUseCase_Factory implements a_2<GetPaymentComplaintUseCase> {
    private final a_2<PaymentsRepository> paymentsRepositoryProvider;

    public GetPaymentComplaintUseCase_Factory(a_2<PaymentsRepository> paymentsRepositoryProvider) {
        this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    }

    public static GetPaymentComplaintUseCase_Factory create(a_2<PaymentsRepository> paymentsRepositoryProvider) {
        return new GetPaymentComplaintUseCase_Factory(paymentsRepositoryProvider);
    }

    public static GetPaymentComplaintUseCase newInstance(PaymentsRepository repository) {
        return new GetPaymentComplaintUseCase(repository);
    }

    @Override
    public GetPaymentComplaintUseCase get() {
        return newInstance(this.paymentsRepositoryProvider.get());
    }
}
