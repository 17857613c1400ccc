/*
 * Combines two use case providers into a Provider of ValidateForgetPassUseCase. Each get()
 * resolves both providers and passes the results to the ValidateForgetPassUseCase constructor.
 * With this package's two factories as the sources, every call yields a new
 * ValidateForgetPassUseCase holding two new use cases.
 */
package sa.gov.ca.domain.user.usecase;

import javax.inject.Provider;

public final class ValidateForgetPassUseCase_Factory implements Provider<ValidateForgetPassUseCase> {
  private final Provider<ForgetPasswordUseCase> forgetPasswordUseCaseProvider;

  /**
   * Held separately from the other provider, so either source can be replaced on its own.
   */
  private final Provider<ForgetPassUnregisteredApplicantUseCase> forgetPassUnregisteredApplicantUseCaseProvider;

  public ValidateForgetPassUseCase_Factory(
      Provider<ForgetPasswordUseCase> forgetPasswordUseCaseProvider,
      Provider<ForgetPassUnregisteredApplicantUseCase> forgetPassUnregisteredApplicantUseCaseProvider) {
    this.forgetPasswordUseCaseProvider = forgetPasswordUseCaseProvider;
    this.forgetPassUnregisteredApplicantUseCaseProvider = forgetPassUnregisteredApplicantUseCaseProvider;
  }

  public static ValidateForgetPassUseCase_Factory create(
      Provider<ForgetPasswordUseCase> forgetPasswordUseCaseProvider,
      Provider<ForgetPassUnregisteredApplicantUseCase> forgetPassUnregisteredApplicantUseCaseProvider) {
    return new ValidateForgetPassUseCase_Factory(forgetPasswordUseCaseProvider, forgetPassUnregisteredApplicantUseCaseProvider);
  }

  /**
   * ForgetPasswordUseCase comes first and ForgetPassUnregisteredApplicantUseCase second, matching
   * the constructor; swapping them would not compile, since the two types differ.
   */
  public static ValidateForgetPassUseCase newInstance(
      ForgetPasswordUseCase forgetPasswordUseCase,
      ForgetPassUnregisteredApplicantUseCase forgetPassUnregisteredApplicantUseCase) {
    return new ValidateForgetPassUseCase(forgetPasswordUseCase, forgetPassUnregisteredApplicantUseCase);
  }

  @Override
  public ValidateForgetPassUseCase get() {
    // Java evaluates arguments left to right, so the ForgetPasswordUseCase is obtained before the
    // unregistered-applicant one.
    return newInstance(forgetPasswordUseCaseProvider.get(), forgetPassUnregisteredApplicantUseCaseProvider.get());
  }
}
