/*
 * Turns a Provider of UserRepository into a Provider of ChangeMobileUseCase; each get() pulls a
 * repository and wraps it in a new use case.
 */
package sa.gov.ca.domain.user.usecase;

import javax.inject.Provider;

import sa.gov.ca.domain.user.UserRepository;

public final class ChangeMobileUseCase_Factory implements Provider<ChangeMobileUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ChangeMobileUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ChangeMobileUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new ChangeMobileUseCase_Factory(userRepositoryProvider);
  }

  public static ChangeMobileUseCase newInstance(UserRepository userRepository) {
    return new ChangeMobileUseCase(userRepository);
  }

  @Override
  public ChangeMobileUseCase get() {
    // Nothing is cached here, so two get() calls yield two distinct use case objects.
    return newInstance(userRepositoryProvider.get());
  }
}
