/*
 * Produces ValidateBiometricTokenUseCase objects, resolving loginRepositoryProvider inside get()
 * so that every use case is built with whatever UserRepository the provider returns at that
 * moment.
 */
package sa.gov.ca.domain.user.usecase;

import javax.inject.Provider;

import sa.gov.ca.domain.user.UserRepository;

public final class ValidateBiometricTokenUseCase_Factory implements Provider<ValidateBiometricTokenUseCase> {
  /**
   * The factory's only state; final and assigned by the constructor.
   */
  private final Provider<UserRepository> loginRepositoryProvider;

  public ValidateBiometricTokenUseCase_Factory(
      Provider<UserRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  public static ValidateBiometricTokenUseCase_Factory create(
      Provider<UserRepository> loginRepositoryProvider) {
    return new ValidateBiometricTokenUseCase_Factory(loginRepositoryProvider);
  }

  /**
   * Builds straight from a repository; get() delegates here after its lookup.
   */
  public static ValidateBiometricTokenUseCase newInstance(UserRepository loginRepository) {
    return new ValidateBiometricTokenUseCase(loginRepository);
  }

  @Override
  public ValidateBiometricTokenUseCase get() {
    return newInstance(loginRepositoryProvider.get());
  }
}
