/*
 * Supplies GetBeneficiaryProfileUseCase objects: get() asks loginRepositoryProvider for a
 * UserRepository and passes it to newInstance(), which constructs the use case.
 */
package sa.gov.ca.domain.user.usecase;

import javax.inject.Provider;

import sa.gov.ca.domain.user.UserRepository;

public final class GetBeneficiaryProfileUseCase_Factory implements Provider<GetBeneficiaryProfileUseCase> {
  /**
   * Never reassigned after construction.
   */
  private final Provider<UserRepository> loginRepositoryProvider;

  public GetBeneficiaryProfileUseCase_Factory(Provider<UserRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  /**
   * Equivalent to the public constructor.
   */
  public static GetBeneficiaryProfileUseCase_Factory create(
      Provider<UserRepository> loginRepositoryProvider) {
    return new GetBeneficiaryProfileUseCase_Factory(loginRepositoryProvider);
  }

  public static GetBeneficiaryProfileUseCase newInstance(UserRepository loginRepository) {
    return new GetBeneficiaryProfileUseCase(loginRepository);
  }

  @Override
  public GetBeneficiaryProfileUseCase get() {
    // No instance is cached, so repeated calls return distinct use case objects.
    return newInstance(loginRepositoryProvider.get());
  }
}
