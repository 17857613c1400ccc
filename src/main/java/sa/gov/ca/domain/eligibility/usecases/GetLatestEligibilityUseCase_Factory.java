package sa.gov.ca.domain.eligibility.usecases;

import b8.a_2;

/**
 * Builds GetLatestEligibilityUseCase on top of GetCurrentEligibilityUseCase, not on a repository
 * like the other factories.
 */
public final class GetLatestEligibilityUseCase_Factory implements a_2<GetLatestEligibilityUseCase> {
    private final a_2<GetCurrentEligibilityUseCase> getCurrentEligibilityUseCaseProvider;

    public GetLatestEligibilityUseCase_Factory(a_2<GetCurrentEligibilityUseCase> getCurrentEligibilityUseCaseProvider) {
        this.getCurrentEligibilityUseCaseProvider = getCurrentEligibilityUseCaseProvider;
    }

    public static GetLatestEligibilityUseCase_Factory create(a_2<GetCurrentEligibilityUseCase> getCurrentEligibilityUseCaseProvider) {
        return new GetLatestEligibilityUseCase_Factory(getCurrentEligibilityUseCaseProvider);
    }

    public static GetLatestEligibilityUseCase newInstance(GetCurrentEligibilityUseCase gceuc) {
        return new GetLatestEligibilityUseCase(gceuc);
    }

    @Override
    public GetLatestEligibilityUseCase get() {
        return newInstance(this.getCurrentEligibilityUseCaseProvider.get());
    }
}
