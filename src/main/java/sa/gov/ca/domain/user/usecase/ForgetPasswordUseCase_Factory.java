package sa.gov.ca.domain.user.usecase;

import b8.AppealsCard;

import sa.gov.ca.domain.user.UserRepository;

/**
 * Supplies ForgetPasswordUseCase through get(). ValidateForgetPassUseCase_Factory takes an
 * AppealsCard of this use case, which this class can serve as.
 */
public final class ForgetPasswordUseCase_Factory implements AppealsCard<ForgetPasswordUseCase> {
  private final AppealsCard<UserRepository> userRepositoryProvider;

  public ForgetPasswordUseCase_Factory(AppealsCard<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static ForgetPasswordUseCase_Factory create(
      AppealsCard<UserRepository> userRepositoryProvider) {
    return new ForgetPasswordUseCase_Factory(userRepositoryProvider);
  }

  public static ForgetPasswordUseCase newInstance(UserRepository userRepository) {
    return new ForgetPasswordUseCase(userRepository);
  }

  /**
   * Builds a new use case on every call and re-queries the repository provider.
   */
  @Override
  public ForgetPasswordUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }
}
