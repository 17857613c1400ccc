package sa.gov.ca.domain.eligibility.usecases;

import b8.a_2;

import sa.gov.ca.domain.eligibility.EligibilityRepository;

/**
 * Builds GetDependentsEligibilityInfoUseCase; create() and the constructor are equivalent ways to
 * obtain it.
 */
public final class GetDependentsEligibilityInfoUseCase_Factory implements a_2<GetDependentsEligibilityInfoUseCase> {
    private final a_2<EligibilityRepository> eligibilityRepositoryProvider;

    public GetDependentsEligibilityInfoUseCase_Factory(a_2<EligibilityRepository> eligibilityRepositoryProvider) {
        this.eligibilityRepositoryProvider = eligibilityRepositoryProvider;
    }

    public static GetDependentsEligibilityInfoUseCase_Factory create(a_2<EligibilityRepository> eligibilityRepositoryProvider) {
        return new GetDependentsEligibilityInfoUseCase_Factory(eligibilityRepositoryProvider);
    }

    public static GetDependentsEligibilityInfoUseCase newInstance(EligibilityRepository repository) {
        return new GetDependentsEligibilityInfoUseCase(repository);
    }

    @Override
    public GetDependentsEligibilityInfoUseCase get() {
        return newInstance(this.eligibilityRepositoryProvider.get());
    }
}
