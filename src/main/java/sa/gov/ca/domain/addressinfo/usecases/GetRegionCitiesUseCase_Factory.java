/*
 * Injection factory for GetRegionCitiesUseCase. Every get() asks the stored AddressInfoRepository
 * provider for a repository and constructs a new use case around it through newInstance.
 */
package sa.gov.ca.domain.addressinfo.usecases;

import javax.inject.Provider;

import sa.gov.ca.domain.addressinfo.AddressInfoRepository;

public final class GetRegionCitiesUseCase_Factory implements Provider {
  private final Provider<AddressInfoRepository> addressInfoRepositoryProvider;

  public GetRegionCitiesUseCase_Factory(
      Provider<AddressInfoRepository> addressInfoRepositoryProvider) {
    this.addressInfoRepositoryProvider = addressInfoRepositoryProvider;
  }

  @Override
  public GetRegionCitiesUseCase get() {
    return newInstance(addressInfoRepositoryProvider.get());
  }

  public static GetRegionCitiesUseCase_Factory create(
      Provider<AddressInfoRepository> addressInfoRepositoryProvider) {
    return new GetRegionCitiesUseCase_Factory(addressInfoRepositoryProvider);
  }

  /**
   * Static path that builds the use case from an existing repository, bypassing the provider and
   * this factory's state.
   */
  public static GetRegionCitiesUseCase newInstance(
      AddressInfoRepository addressInfoRepository) {
    return new GetRegionCitiesUseCase(addressInfoRepository);
  }
}
