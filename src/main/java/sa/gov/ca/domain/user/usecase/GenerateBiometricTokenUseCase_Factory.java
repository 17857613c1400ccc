/*
 * Produces GenerateBiometricTokenUseCase instances, each constructed with the UserRepository that
 * loginRepositoryProvider yields when get() runs.
 */
package sa.gov.ca.domain.user.usecase;

import javax.inject.Provider;

import sa.gov.ca.domain.user.UserRepository;

public final class GenerateBiometricTokenUseCase_Factory implements Provider<GenerateBiometricTokenUseCase> {
  /**
   * Its type, not its name, fixes what it supplies: a UserRepository.
   */
  private final Provider<UserRepository> loginRepositoryProvider;

  public GenerateBiometricTokenUseCase_Factory(
      Provider<UserRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  public static GenerateBiometricTokenUseCase_Factory create(
      Provider<UserRepository> loginRepositoryProvider) {
    return new GenerateBiometricTokenUseCase_Factory(loginRepositoryProvider);
  }

  /**
   * A static construction path that takes the repository directly; get() goes through it too.
   */
  public static GenerateBiometricTokenUseCase newInstance(UserRepository loginRepository) {
    return new GenerateBiometricTokenUseCase(loginRepository);
  }

  @Override
  public GenerateBiometricTokenUseCase get() {
    // The lookup happens here, once per call.
    return newInstance(loginRepositoryProvider.get());
  }
}
