package sa.gov.ca.domain.payments.usecases;

import b8.a_2;

import sa.gov.ca.domain.payments.PaymentsRepository;

/**
 * Builds GetRequireComplaintDocUseCase from a payments repository source that is held but not yet
 * read.
 */
public final class GetRequireComplaintDocUseCase_Factory implements a_2<GetRequireComplaintDocUseCase> {
    private final a_2<PaymentsRepository> paymentsRepositoryProvider;

    public GetRequireComplaintDocUseCase_Factory(a_2<PaymentsRepository> paymentsRepositoryProvider) {
        this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    }

    public static GetRequireComplaintDocUseCase_Factory create(a_2<PaymentsRepository> paymentsRepositoryProvider) {
        return new GetRequireComplaintDocUseCase_Factory(paymentsRepositoryProvider);
    }

    public static GetRequireComplaintDocUseCase newInstance(PaymentsRepository repository) {
        return new GetRequireComplaintDocUseCase(repository);
    }

    @Override
    public GetRequireComplaintDocUseCase get() {
        return newInstance(this.paymentsRepositoryProvider.get());
    }
}
