/*
 * Creates ConfirmChangeMobileUseCase instances on demand: create() or the constructor stores a
 * UserRepository provider, and get() resolves it and passes the result to newInstance().
 */
package sa.gov.ca.domain.user.usecase;

import javax.inject.Provider;

import sa.gov.ca.domain.user.UserRepository;

public final class ConfirmChangeMobileUseCase_Factory implements Provider<ConfirmChangeMobileUseCase> {
  /**
   * Final and set once in the constructor.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public ConfirmChangeMobileUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static ConfirmChangeMobileUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ConfirmChangeMobileUseCase_Factory(userRepositoryProvider);
  }

  public static ConfirmChangeMobileUseCase newInstance(UserRepository userRepository) {
    return new ConfirmChangeMobileUseCase(userRepository);
  }

  @Override
  public ConfirmChangeMobileUseCase get() {
    // Returns a new object on each call; whether the repository itself is shared depends on the
    // provider passed in.
    return newInstance(userRepositoryProvider.get());
  }
}
