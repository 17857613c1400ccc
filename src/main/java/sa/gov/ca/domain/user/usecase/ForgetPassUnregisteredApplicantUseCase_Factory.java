package sa.gov.ca.domain.user.usecase;

import b8.AppealsCard;

import sa.gov.ca.domain.user.UserRepository;

/**
 * Supplies ForgetPassUnregisteredApplicantUseCase through get(). ValidateForgetPassUseCase_Factory
 * takes an AppealsCard of this use case, which this class can serve as.
 */
public final class ForgetPassUnregisteredApplicantUseCase_Factory implements AppealsCard<ForgetPassUnregisteredApplicantUseCase> {
  private final AppealsCard<UserRepository> userRepositoryProvider;

  public ForgetPassUnregisteredApplicantUseCase_Factory(
      AppealsCard<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static ForgetPassUnregisteredApplicantUseCase_Factory create(
      AppealsCard<UserRepository> userRepositoryProvider) {
    return new ForgetPassUnregisteredApplicantUseCase_Factory(userRepositoryProvider);
  }

  public static ForgetPassUnregisteredApplicantUseCase newInstance(
      UserRepository userRepository) {
    return new ForgetPassUnregisteredApplicantUseCase(userRepository);
  }

  /**
   * Builds a new use case on every call and re-queries the repository provider; no instance is
   * kept.
   */
  @Override
  public ForgetPassUnregisteredApplicantUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }
}
