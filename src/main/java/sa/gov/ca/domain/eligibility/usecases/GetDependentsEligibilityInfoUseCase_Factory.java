/*
 * Supplies GetDependentsEligibilityInfoUseCase objects on demand from an EligibilityRepository
 * provider; create and the constructor are equivalent ways to obtain the factory.
 */
package sa.gov.ca.domain.eligibility.usecases;

import javax.inject.Provider;

import sa.gov.ca.domain.eligibility.EligibilityRepository;

public final class GetDependentsEligibilityInfoUseCase_Factory implements Provider<GetDependentsEligibilityInfoUseCase> {
    private final Provider<EligibilityRepository> eligibilityRepositoryProvider;

    public GetDependentsEligibilityInfoUseCase_Factory(Provider<EligibilityRepository> eligibilityRepositoryProvider) {
        this.eligibilityRepositoryProvider = eligibilityRepositoryProvider;
    }

    public static GetDependentsEligibilityInfoUseCase_Factory create(Provider<EligibilityRepository> eligibilityRepositoryProvider) {
        return new GetDependentsEligibilityInfoUseCase_Factory(eligibilityRepositoryProvider);
    }

    /**
     * Usable directly when a repository is already in hand, skipping the provider; get() funnels
     * through here so both paths construct the use case the same way.
     */
    public static GetDependentsEligibilityInfoUseCase newInstance(EligibilityRepository repository) {
        return new GetDependentsEligibilityInfoUseCase(repository);
    }

    @Override
    public GetDependentsEligibilityInfoUseCase get() {
        return newInstance(this.eligibilityRepositoryProvider.get());
    }
}
