/*
 * Constructs ForgetPassUnregisteredApplicantUseCase objects around a UserRepository pulled from a
 * provider at the time each one is requested.
 */
package sa.gov.ca.domain.user.usecase;

import javax.inject.Provider;

import sa.gov.ca.domain.user.UserRepository;

/**
 * Supplies ForgetPassUnregisteredApplicantUseCase through get(). ValidateForgetPassUseCase_Factory
 * takes an Provider of this use case, which this class can serve as.
 */
public final class ForgetPassUnregisteredApplicantUseCase_Factory implements Provider<ForgetPassUnregisteredApplicantUseCase> {
  /**
   * Resolved inside get() and not at construction, so creating this factory performs no repository
   * lookup.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public ForgetPassUnregisteredApplicantUseCase_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static ForgetPassUnregisteredApplicantUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ForgetPassUnregisteredApplicantUseCase_Factory(userRepositoryProvider);
  }

  /**
   * A direct path that needs no provider; get() builds through it as well.
   */
  public static ForgetPassUnregisteredApplicantUseCase newInstance(
      UserRepository userRepository) {
    return new ForgetPassUnregisteredApplicantUseCase(userRepository);
  }

  @Override
  public ForgetPassUnregisteredApplicantUseCase get() {
    // Every call yields a separate use case, so each ValidateForgetPassUseCase that
    // ValidateForgetPassUseCase_Factory builds from this provider receives a distinct instance.
    return newInstance(userRepositoryProvider.get());
  }
}
