/*
 * Supplies LogoutUseCase instances built around the UserRepository that userRepositoryProvider
 * returns when get() is invoked.
 */
package sa.gov.ca.domain.user.usecase;

import javax.inject.Provider;

import sa.gov.ca.domain.user.UserRepository;

public final class LogoutUseCase_Factory implements Provider<LogoutUseCase> {
  /**
   * Set once; the factory holds no other state.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public LogoutUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static LogoutUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new LogoutUseCase_Factory(userRepositoryProvider);
  }

  /**
   * A direct constructor route for callers that already hold a repository.
   */
  public static LogoutUseCase newInstance(UserRepository userRepository) {
    return new LogoutUseCase(userRepository);
  }

  @Override
  public LogoutUseCase get() {
    // Each call builds a distinct object.
    return newInstance(userRepositoryProvider.get());
  }
}
