/*
 * Wraps a UserRepository provider so that each get() produces a new ConfirmResetPasswordUseCase
 * bound to whatever repository that provider returns.
 */
package sa.gov.ca.domain.user.usecase;

import javax.inject.Provider;

import sa.gov.ca.domain.user.UserRepository;

public final class ConfirmResetPasswordUseCase_Factory implements Provider<ConfirmResetPasswordUseCase> {
  /**
   * The only dependency; it is asked once for each use case built.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public ConfirmResetPasswordUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static ConfirmResetPasswordUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ConfirmResetPasswordUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Constructs directly from a repository already in hand; get() delegates here too, so both paths
   * build the object the same way.
   */
  public static ConfirmResetPasswordUseCase newInstance(UserRepository userRepository) {
    return new ConfirmResetPasswordUseCase(userRepository);
  }

  @Override
  public ConfirmResetPasswordUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }
}
