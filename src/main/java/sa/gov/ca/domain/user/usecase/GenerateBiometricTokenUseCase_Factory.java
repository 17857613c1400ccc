package sa.gov.ca.domain.user.usecase;

import b8.AppealsCard;

import sa.gov.ca.domain.user.UserRepository;

/**
 * Supplies GenerateBiometricTokenUseCase through get(). The field is named loginRepositoryProvider
 * but holds a UserRepository provider.
 */
public final class GenerateBiometricTokenUseCase_Factory implements AppealsCard<GenerateBiometricTokenUseCase> {
  private final AppealsCard<UserRepository> loginRepositoryProvider;

  public GenerateBiometricTokenUseCase_Factory(
      AppealsCard<UserRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  public static GenerateBiometricTokenUseCase_Factory create(
      AppealsCard<UserRepository> loginRepositoryProvider) {
    return new GenerateBiometricTokenUseCase_Factory(loginRepositoryProvider);
  }

  public static GenerateBiometricTokenUseCase newInstance(UserRepository loginRepository) {
    return new GenerateBiometricTokenUseCase(loginRepository);
  }

  /**
   * Each call builds a new use case and asks the provider again; nothing is cached here.
   */
  @Override
  public GenerateBiometricTokenUseCase get() {
    return newInstance(loginRepositoryProvider.get());
  }
}
