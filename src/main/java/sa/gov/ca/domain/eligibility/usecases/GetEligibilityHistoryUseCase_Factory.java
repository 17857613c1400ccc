/*
 * Provider of GetEligibilityHistoryUseCase that defers the repository lookup until get() is
 * called, then wraps the repository in a new use case.
 */
package sa.gov.ca.domain.eligibility.usecases;

import javax.inject.Provider;

import sa.gov.ca.domain.eligibility.EligibilityRepository;

public final class GetEligibilityHistoryUseCase_Factory implements Provider<GetEligibilityHistoryUseCase> {
    /**
     * Held rather than resolved in the constructor, so the repository is fetched lazily and once
     * per get() call.
     */
    private final Provider<EligibilityRepository> eligibilityRepositoryProvider;

    public GetEligibilityHistoryUseCase_Factory(Provider<EligibilityRepository> eligibilityRepositoryProvider) {
        this.eligibilityRepositoryProvider = eligibilityRepositoryProvider;
    }

    public static GetEligibilityHistoryUseCase_Factory create(Provider<EligibilityRepository> eligibilityRepositoryProvider) {
        return new GetEligibilityHistoryUseCase_Factory(eligibilityRepositoryProvider);
    }

    public static GetEligibilityHistoryUseCase newInstance(EligibilityRepository repository) {
        return new GetEligibilityHistoryUseCase(repository);
    }

    /**
     * Returns a distinct instance on each call.
     */
    @Override
    public GetEligibilityHistoryUseCase get() {
        return newInstance(this.eligibilityRepositoryProvider.get());
    }
}
