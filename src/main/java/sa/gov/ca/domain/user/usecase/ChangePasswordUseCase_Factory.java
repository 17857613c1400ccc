/*
 * Supplies ChangePasswordUseCase objects, each built around the UserRepository that the stored
 * provider returns at the moment get() is called.
 */
package sa.gov.ca.domain.user.usecase;

import javax.inject.Provider;

import sa.gov.ca.domain.user.UserRepository;

public final class ChangePasswordUseCase_Factory implements Provider<ChangePasswordUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ChangePasswordUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static ChangePasswordUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new ChangePasswordUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Lets a caller pass a repository directly and skip the provider; get() builds through this
   * method as well.
   */
  public static ChangePasswordUseCase newInstance(UserRepository userRepository) {
    return new ChangePasswordUseCase(userRepository);
  }

  @Override
  public ChangePasswordUseCase get() {
    // The repository is fetched lazily, here and not earlier.
    return newInstance(userRepositoryProvider.get());
  }
}
