/*
 * Builds ForgetPasswordUseCase objects on request, resolving the injected UserRepository provider
 * once per get() call.
 */
package sa.gov.ca.domain.user.usecase;

import javax.inject.Provider;

import sa.gov.ca.domain.user.UserRepository;

/**
 * Supplies ForgetPasswordUseCase through get(). ValidateForgetPassUseCase_Factory takes an
 * Provider of this use case, which this class can serve as.
 */
public final class ForgetPasswordUseCase_Factory implements Provider<ForgetPasswordUseCase> {
  /**
   * Final; fixed by the constructor or by create().
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public ForgetPasswordUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static ForgetPasswordUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ForgetPasswordUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Usable without any provider when a repository object is already available.
   */
  public static ForgetPasswordUseCase newInstance(UserRepository userRepository) {
    return new ForgetPasswordUseCase(userRepository);
  }

  @Override
  public ForgetPasswordUseCase get() {
    // Returns a new use case each time; ValidateForgetPassUseCase_Factory calls this once for each
    // ValidateForgetPassUseCase it builds.
    return newInstance(userRepositoryProvider.get());
  }
}
