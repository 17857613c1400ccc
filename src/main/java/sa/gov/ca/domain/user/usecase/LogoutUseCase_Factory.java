package sa.gov.ca.domain.user.usecase;

import b8.AppealsCard;

import sa.gov.ca.domain.user.UserRepository;

/**
 * Supplies LogoutUseCase through get(); holds only the repository provider.
 */
public final class LogoutUseCase_Factory implements AppealsCard<LogoutUseCase> {
  private final AppealsCard<UserRepository> userRepositoryProvider;

  public LogoutUseCase_Factory(AppealsCard<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static LogoutUseCase_Factory create(AppealsCard<UserRepository> userRepositoryProvider) {
    return new LogoutUseCase_Factory(userRepositoryProvider);
  }

  public static LogoutUseCase newInstance(UserRepository userRepository) {
    return new LogoutUseCase(userRepository);
  }

  /**
   * Builds a fresh use case per call and re-queries the provider; this class keeps no instance.
   */
  @Override
  public LogoutUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }
}
