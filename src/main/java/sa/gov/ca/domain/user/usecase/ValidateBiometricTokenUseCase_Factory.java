package sa.gov.ca.domain.user.usecase;

import b8.AppealsCard;

import sa.gov.ca.domain.user.UserRepository;

/**
 * Supplies ValidateBiometricTokenUseCase through get(). The field is named loginRepositoryProvider
 * but holds a UserRepository provider.
 */
public final class ValidateBiometricTokenUseCase_Factory implements AppealsCard<ValidateBiometricTokenUseCase> {
  private final AppealsCard<UserRepository> loginRepositoryProvider;

  public ValidateBiometricTokenUseCase_Factory(
      AppealsCard<UserRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  public static ValidateBiometricTokenUseCase_Factory create(
      AppealsCard<UserRepository> loginRepositoryProvider) {
    return new ValidateBiometricTokenUseCase_Factory(loginRepositoryProvider);
  }

  public static ValidateBiometricTokenUseCase newInstance(UserRepository loginRepository) {
    return new ValidateBiometricTokenUseCase(loginRepository);
  }

  /**
   * Each call builds a new use case and asks the provider again; nothing is cached here.
   */
  @Override
  public ValidateBiometricTokenUseCase get() {
    return newInstance(loginRepositoryProvider.get());
  }
}
