package sa.gov.ca.domain.user.usecase;

import b8.AppealsCard;

import sa.gov.ca.domain.user.UserRepository;

/**
 * Supplies GetBeneficiaryProfileUseCase through get(). The field is named loginRepositoryProvider
 * but holds a UserRepository provider.
 */
public final class GetBeneficiaryProfileUseCase_Factory implements AppealsCard<GetBeneficiaryProfileUseCase> {
  private final AppealsCard<UserRepository> loginRepositoryProvider;

  public GetBeneficiaryProfileUseCase_Factory(AppealsCard<UserRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  public static GetBeneficiaryProfileUseCase_Factory create(
      AppealsCard<UserRepository> loginRepositoryProvider) {
    return new GetBeneficiaryProfileUseCase_Factory(loginRepositoryProvider);
  }

  public static GetBeneficiaryProfileUseCase newInstance(UserRepository loginRepository) {
    return new GetBeneficiaryProfileUseCase(loginRepository);
  }

  /**
   * Each call builds a new use case and asks the provider again; nothing is cached here.
   */
  @Override
  public GetBeneficiaryProfileUseCase get() {
    return newInstance(loginRepositoryProvider.get());
  }
}
