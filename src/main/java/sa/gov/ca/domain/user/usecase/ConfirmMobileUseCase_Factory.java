/*
 * Provides ConfirmMobileUseCase objects by resolving the stored UserRepository provider inside
 * get() and handing the repository to the use case constructor.
 */
package sa.gov.ca.domain.user.usecase;

import javax.inject.Provider;

import sa.gov.ca.domain.user.UserRepository;

public final class ConfirmMobileUseCase_Factory implements Provider<ConfirmMobileUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ConfirmMobileUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ConfirmMobileUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ConfirmMobileUseCase_Factory(userRepositoryProvider);
  }

  public static ConfirmMobileUseCase newInstance(UserRepository userRepository) {
    return new ConfirmMobileUseCase(userRepository);
  }

  @Override
  public ConfirmMobileUseCase get() {
    // The repository provider is not touched until this point, so constructing the factory does no
    // lookup.
    return newInstance(userRepositoryProvider.get());
  }
}
