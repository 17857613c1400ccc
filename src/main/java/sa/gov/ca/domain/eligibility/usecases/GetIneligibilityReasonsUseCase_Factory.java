package sa.gov.ca.domain.eligibility.usecases;

import b8.a_2;

import sa.gov.ca.domain.eligibility.EligibilityRepository;

/**
 * Builds GetIneligibilityReasonsUseCase from a repository source that is kept but not read at
 * construction time.
 */
public final class GetIneligibilityReasonsUseCase_Factory implements a_2<GetIneligibilityReasonsUseCase> {
    private final a_2<EligibilityRepository> eligibilityRepositoryProvider;

    public GetIneligibilityReasonsUseCase_Factory(a_2<EligibilityRepository> eligibilityRepositoryProvider) {
        this.eligibilityRepositoryProvider = eligibilityRepositoryProvider;
    }

    public static GetIneligibilityReasonsUseCase_Factory create(a_2<EligibilityRepository> eligibilityRepositoryProvider) {
        return new GetIneligibilityReasonsUseCase_Factory(eligibilityRepositoryProvider);
    }

    public static GetIneligibilityReasonsUseCase newInstance(EligibilityRepository repository) {
        return new GetIneligibilityReasonsUseCase(repository);
    }

    @Override
    public GetIneligibilityReasonsUseCase get() {
        return newInstance(this.eligibilityRepositoryProvider.get());
    }
}
