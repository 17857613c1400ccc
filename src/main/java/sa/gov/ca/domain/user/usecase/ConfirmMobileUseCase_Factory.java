package sa.gov.ca.domain.user.usecase;

import b8.AppealsCard;

import sa.gov.ca.domain.user.UserRepository;

/**
 * Supplies ConfirmMobileUseCase through get(); holds only the repository provider.
 */
public final class ConfirmMobileUseCase_Factory implements AppealsCard<ConfirmMobileUseCase> {
  private final AppealsCard<UserRepository> userRepositoryProvider;

  public ConfirmMobileUseCase_Factory(AppealsCard<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static ConfirmMobileUseCase_Factory create(
      AppealsCard<UserRepository> userRepositoryProvider) {
    return new ConfirmMobileUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without going through a
   * provider.
   */
  public static ConfirmMobileUseCase newInstance(UserRepository userRepository) {
    return new ConfirmMobileUseCase(userRepository);
  }

  @Override
  public ConfirmMobileUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }
}
