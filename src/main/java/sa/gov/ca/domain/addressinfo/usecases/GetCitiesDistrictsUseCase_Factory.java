/*
 * Produces GetCitiesDistrictsUseCase objects for injection and holds one provider of
 * AddressInfoRepository. get() asks that provider for a repository and passes it to newInstance,
 * so each call yields a new use case.
 */
package sa.gov.ca.domain.addressinfo.usecases;

import javax.inject.Provider;

import sa.gov.ca.domain.addressinfo.AddressInfoRepository;

public final class GetCitiesDistrictsUseCase_Factory implements Provider {
  private final Provider<AddressInfoRepository> addressInfoRepositoryProvider;

  public GetCitiesDistrictsUseCase_Factory(
      Provider<AddressInfoRepository> addressInfoRepositoryProvider) {
    this.addressInfoRepositoryProvider = addressInfoRepositoryProvider;
  }

  @Override
  public GetCitiesDistrictsUseCase get() {
    // Nothing is cached here, so any sharing of the repository comes from the supplied provider.
    return newInstance(addressInfoRepositoryProvider.get());
  }

  public static GetCitiesDistrictsUseCase_Factory create(
      Provider<AddressInfoRepository> addressInfoRepositoryProvider) {
    return new GetCitiesDistrictsUseCase_Factory(addressInfoRepositoryProvider);
  }

  public static GetCitiesDistrictsUseCase newInstance(
      AddressInfoRepository addressInfoRepository) {
    return new GetCitiesDistrictsUseCase(addressInfoRepository);
  }
}
