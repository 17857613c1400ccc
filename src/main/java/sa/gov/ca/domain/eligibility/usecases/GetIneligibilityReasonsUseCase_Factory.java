/*
 * Creates GetIneligibilityReasonsUseCase instances for injection, each built around an
 * EligibilityRepository taken from the stored provider at the moment get() runs.
 */
package sa.gov.ca.domain.eligibility.usecases;

import javax.inject.Provider;

import sa.gov.ca.domain.eligibility.EligibilityRepository;

public final class GetIneligibilityReasonsUseCase_Factory implements Provider<GetIneligibilityReasonsUseCase> {
    private final Provider<EligibilityRepository> eligibilityRepositoryProvider;

    public GetIneligibilityReasonsUseCase_Factory(Provider<EligibilityRepository> eligibilityRepositoryProvider) {
        this.eligibilityRepositoryProvider = eligibilityRepositoryProvider;
    }

    public static GetIneligibilityReasonsUseCase_Factory create(Provider<EligibilityRepository> eligibilityRepositoryProvider) {
        return new GetIneligibilityReasonsUseCase_Factory(eligibilityRepositoryProvider);
    }

    public static GetIneligibilityReasonsUseCase newInstance(EligibilityRepository repository) {
        return new GetIneligibilityReasonsUseCase(repository);
    }

    /**
     * No instance is kept between calls, so two get() calls yield two separate use cases and
     * consult the repository provider twice.
     */
    @Override
    public GetIneligibilityReasonsUseCase get() {
        return newInstance(this.eligibilityRepositoryProvider.get());
    }
}
