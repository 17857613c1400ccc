/*
 * Builds GetLatestEligibilityUseCase on top of another use case rather than a repository: each
 * get() obtains a GetCurrentEligibilityUseCase from its provider and passes it to the constructor.
 */
package sa.gov.ca.domain.eligibility.usecases;

import javax.inject.Provider;

public final class GetLatestEligibilityUseCase_Factory implements Provider<GetLatestEligibilityUseCase> {
    private final Provider<GetCurrentEligibilityUseCase> getCurrentEligibilityUseCaseProvider;

    public GetLatestEligibilityUseCase_Factory(Provider<GetCurrentEligibilityUseCase> getCurrentEligibilityUseCaseProvider) {
        this.getCurrentEligibilityUseCaseProvider = getCurrentEligibilityUseCaseProvider;
    }

    public static GetLatestEligibilityUseCase_Factory create(Provider<GetCurrentEligibilityUseCase> getCurrentEligibilityUseCaseProvider) {
        return new GetLatestEligibilityUseCase_Factory(getCurrentEligibilityUseCaseProvider);
    }

    /**
     * Accepts an already-built current-eligibility use case, letting callers skip the provider.
     */
    public static GetLatestEligibilityUseCase newInstance(GetCurrentEligibilityUseCase gceuc) {
        return new GetLatestEligibilityUseCase(gceuc);
    }

    /**
     * A new latest-eligibility use case per call; whether it shares the inner use case rests with
     * the wrapped provider.
     */
    @Override
    public GetLatestEligibilityUseCase get() {
        return newInstance(this.getCurrentEligibilityUseCaseProvider.get());
    }
}
