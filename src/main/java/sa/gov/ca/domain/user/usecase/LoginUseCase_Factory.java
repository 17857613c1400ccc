/*
 * Creates LoginUseCase objects from a UserRepository obtained through loginRepositoryProvider,
 * with one provider lookup and one new use case per get() call.
 */
package sa.gov.ca.domain.user.usecase;

import javax.inject.Provider;

import sa.gov.ca.domain.user.UserRepository;

public final class LoginUseCase_Factory implements Provider<LoginUseCase> {
  private final Provider<UserRepository> loginRepositoryProvider;

  public LoginUseCase_Factory(Provider<UserRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  /**
   * A static alias for the constructor.
   */
  public static LoginUseCase_Factory create(Provider<UserRepository> loginRepositoryProvider) {
    return new LoginUseCase_Factory(loginRepositoryProvider);
  }

  public static LoginUseCase newInstance(UserRepository loginRepository) {
    return new LoginUseCase(loginRepository);
  }

  @Override
  public LoginUseCase get() {
    // The lookup and the construction both happen here, never ahead of time.
    return newInstance(loginRepositoryProvider.get());
  }
}
