/*
 * Builds GetCurrentEligibilityUseCase instances for injection by pulling an EligibilityRepository
 * from a wrapped provider. Nothing is cached: every get() asks the provider for a repository and
 * constructs a new use case through newInstance.
 */
package sa.gov.ca.domain.eligibility.usecases;

import javax.inject.Provider;

import sa.gov.ca.domain.eligibility.EligibilityRepository;

public final class GetCurrentEligibilityUseCase_Factory implements Provider<GetCurrentEligibilityUseCase> {
    private final Provider<EligibilityRepository> eligibilityRepositoryProvider;

    public GetCurrentEligibilityUseCase_Factory(Provider<EligibilityRepository> eligibilityRepositoryProvider) {
        this.eligibilityRepositoryProvider = eligibilityRepositoryProvider;
    }

    public static GetCurrentEligibilityUseCase_Factory create(Provider<EligibilityRepository> eligibilityRepositoryProvider) {
        return new GetCurrentEligibilityUseCase_Factory(eligibilityRepositoryProvider);
    }

    public static GetCurrentEligibilityUseCase newInstance(EligibilityRepository repository) {
        return new GetCurrentEligibilityUseCase(repository);
    }

    /**
     * Whether successive use cases share one repository depends only on what the wrapped provider
     * returns.
     */
    @Override
    public GetCurrentEligibilityUseCase get() {
        return newInstance(this.eligibilityRepositoryProvider.get());
    }
}
