/*
 * Builds CancelResetPasswordOtpUseCase objects from a UserRepository supplied by a Provider, so
 * construction can be deferred or repeated.
 */
package sa.gov.ca.domain.user.usecase;

import javax.inject.Provider;

import sa.gov.ca.domain.user.UserRepository;

public final class CancelResetPasswordOtpUseCase_Factory implements Provider<CancelResetPasswordOtpUseCase> {
  /**
   * Held instead of a repository, so the repository is fetched only when get() runs, once per
   * call.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public CancelResetPasswordOtpUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static CancelResetPasswordOtpUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new CancelResetPasswordOtpUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Skips the provider for callers that already hold a repository.
   */
  public static CancelResetPasswordOtpUseCase newInstance(UserRepository userRepository) {
    return new CancelResetPasswordOtpUseCase(userRepository);
  }

  @Override
  public CancelResetPasswordOtpUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }
}
