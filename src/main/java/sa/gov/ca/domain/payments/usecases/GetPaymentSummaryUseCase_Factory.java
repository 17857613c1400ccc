/*
 * Lazily assembles GetPaymentSummaryUseCase: the PaymentsRepository provider is stored at
 * construction and only queried inside get(), which then hands the result to the use case
 * constructor.
 */
package sa.gov.ca.domain.payments.usecases;

import javax.inject.Provider;

import sa.gov.ca.domain.payments.PaymentsRepository;

public final class GetPaymentSummaryUseCase_Factory implements Provider<GetPaymentSummaryUseCase> {
    private final Provider<PaymentsRepository> paymentsRepositoryProvider;

    public GetPaymentSummaryUseCase_Factory(Provider<PaymentsRepository> paymentsRepositoryProvider) {
        this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    }

    /**
     * Same as calling the constructor, offered as a static entry point.
     */
    public static GetPaymentSummaryUseCase_Factory create(Provider<PaymentsRepository> paymentsRepositoryProvider) {
        return new GetPaymentSummaryUseCase_Factory(paymentsRepositoryProvider);
    }

    public static GetPaymentSummaryUseCase newInstance(PaymentsRepository repository) {
        return new GetPaymentSummaryUseCase(repository);
    }

    /**
     * Nothing is memoised, so every call returns a distinct summary use case.
     */
    @Override
    public GetPaymentSummaryUseCase get() {
        return newInstance(this.paymentsRepositoryProvider.get());
    }
}
