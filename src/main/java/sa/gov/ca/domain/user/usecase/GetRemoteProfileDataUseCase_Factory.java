/*
 * Resolves a UserRepository through the held provider and wraps it in a new
 * GetRemoteProfileDataUseCase each time get() is called.
 */
package sa.gov.ca.domain.user.usecase;

import javax.inject.Provider;

import sa.gov.ca.domain.user.UserRepository;

public final class GetRemoteProfileDataUseCase_Factory implements Provider<GetRemoteProfileDataUseCase> {
  /**
   * Nothing is fetched from it until get(), because the constructor only assigns this field.
   */
  private final Provider<UserRepository> loginRepositoryProvider;

  public GetRemoteProfileDataUseCase_Factory(Provider<UserRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  public static GetRemoteProfileDataUseCase_Factory create(
      Provider<UserRepository> loginRepositoryProvider) {
    return new GetRemoteProfileDataUseCase_Factory(loginRepositoryProvider);
  }

  /**
   * Skips the provider entirely.
   */
  public static GetRemoteProfileDataUseCase newInstance(UserRepository loginRepository) {
    return new GetRemoteProfileDataUseCase(loginRepository);
  }

  @Override
  public GetRemoteProfileDataUseCase get() {
    return newInstance(loginRepositoryProvider.get());
  }
}
