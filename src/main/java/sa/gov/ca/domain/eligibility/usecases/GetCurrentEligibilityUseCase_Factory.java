package sa.gov.ca.domain.eligibility.usecases;

import b8.a_2;

import sa.gov.ca.domain.eligibility.EligibilityRepository;

/**
 * Builds GetCurrentEligibilityUseCase from a held repository source rather than a ready
 * repository.
 */
public final class GetCurrentEligibilityUseCase_Factory implements a_2<GetCurrentEligibilityUseCase> {
    private final a_2<EligibilityRepository> eligibilityRepositoryProvider;

    public GetCurrentEligibilityUseCase_Factory(a_2<EligibilityRepository> eligibilityRepositoryProvider) {
        this.eligibilityRepositoryProvider = eligibilityRepositoryProvider;
    }

    public static GetCurrentEligibilityUseCase_Factory create(a_2<EligibilityRepository> eligibilityRepositoryProvider) {
        return new GetCurrentEligibilityUseCase_Factory(eligibilityRepositoryProvider);
    }

    public static GetCurrentEligibilityUseCase newInstance(EligibilityRepository repository) {
        return new GetCurrentEligibilityUseCase(repository);
    }

    @Override
    public GetCurrentEligibilityUseCase get() {
        return newInstance(this.eligibilityRepositoryProvider.get());
    }
}
