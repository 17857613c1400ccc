package sa.gov.ca.domain.addressinfo.usecases;

import b8.a_2;

import sa.gov.ca.domain.addressinfo.AddressInfoRepository;

public final class GetRegionCitiesUseCase_Factory implements a_2 {
  private final a_2<AddressInfoRepository> addressInfoRepositoryProvider;

  public GetRegionCitiesUseCase_Factory(
      a_2<AddressInfoRepository> addressInfoRepositoryProvider) {
    this.addressInfoRepositoryProvider = addressInfoRepositoryProvider;
  }

  /**
   * No instance is kept here, so each call yields a new use case around the provider's current
   * repository.
   */
  @Override
  public GetRegionCitiesUseCase get() {
    return newInstance(addressInfoRepositoryProvider.get());
  }

  public static GetRegionCitiesUseCase_Factory create(
      a_2<AddressInfoRepository> addressInfoRepositoryProvider) {
    return new GetRegionCitiesUseCase_Factory(addressInfoRepositoryProvider);
  }

  /**
   * Usable without a factory when a repository is already available, and also the path that get()
   * takes.
   */
  public static GetRegionCitiesUseCase newInstance(
      AddressInfoRepository addressInfoRepository) {
    return new GetRegionCitiesUseCase(addressInfoRepository);
  }
}
