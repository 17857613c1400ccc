/*
 * Builds GetHomeAddressUseCase objects over an AddressInfoRepository. The repository is taken from
 * the provider given to the constructor or to create(), and get() constructs a new use case per
 * call through newInstance.
 */
package sa.gov.ca.domain.addressinfo.usecases;

import javax.inject.Provider;

import sa.gov.ca.domain.addressinfo.AddressInfoRepository;

public final class GetHomeAddressUseCase_Factory implements Provider {
  private final Provider<AddressInfoRepository> addressInfoRepositoryProvider;

  public GetHomeAddressUseCase_Factory(Provider<AddressInfoRepository> addressInfoRepositoryProvider) {
    this.addressInfoRepositoryProvider = addressInfoRepositoryProvider;
  }

  @Override
  public GetHomeAddressUseCase get() {
    // This factory caches nothing, so any reuse of the repository depends on the supplied
    // provider.
    return newInstance(addressInfoRepositoryProvider.get());
  }

  public static GetHomeAddressUseCase_Factory create(
      Provider<AddressInfoRepository> addressInfoRepositoryProvider) {
    return new GetHomeAddressUseCase_Factory(addressInfoRepositoryProvider);
  }

  public static GetHomeAddressUseCase newInstance(AddressInfoRepository addressInfoRepository) {
    return new GetHomeAddressUseCase(addressInfoRepository);
  }
}
