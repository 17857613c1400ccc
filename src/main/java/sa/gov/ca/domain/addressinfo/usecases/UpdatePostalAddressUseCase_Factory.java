/*
 * Injection factory for UpdatePostalAddressUseCase that wraps a single AddressInfoRepository
 * provider. get() fetches a repository from it on every call and hands it to newInstance to build
 * a new use case.
 */
package sa.gov.ca.domain.addressinfo.usecases;

import javax.inject.Provider;

import sa.gov.ca.domain.addressinfo.AddressInfoRepository;

public final class UpdatePostalAddressUseCase_Factory implements Provider {
  private final Provider<AddressInfoRepository> addressInfoRepositoryProvider;

  public UpdatePostalAddressUseCase_Factory(
      Provider<AddressInfoRepository> addressInfoRepositoryProvider) {
    this.addressInfoRepositoryProvider = addressInfoRepositoryProvider;
  }

  @Override
  public UpdatePostalAddressUseCase get() {
    return newInstance(addressInfoRepositoryProvider.get());
  }

  public static UpdatePostalAddressUseCase_Factory create(
      Provider<AddressInfoRepository> addressInfoRepositoryProvider) {
    return new UpdatePostalAddressUseCase_Factory(addressInfoRepositoryProvider);
  }

  /**
   * Builds the use case straight from a given repository, skipping the provider entirely.
   */
  public static UpdatePostalAddressUseCase newInstance(
      AddressInfoRepository addressInfoRepository) {
    return new UpdatePostalAddressUseCase(addressInfoRepository);
  }
}
