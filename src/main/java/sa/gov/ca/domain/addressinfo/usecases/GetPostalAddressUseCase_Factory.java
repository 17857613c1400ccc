/*
 * Creates GetPostalAddressUseCase instances for injection. The factory keeps a single
 * AddressInfoRepository provider, and get() feeds its current result into newInstance, which wraps
 * the constructor call.
 */
package sa.gov.ca.domain.addressinfo.usecases;

import javax.inject.Provider;

import sa.gov.ca.domain.addressinfo.AddressInfoRepository;

public final class GetPostalAddressUseCase_Factory implements Provider {
  private final Provider<AddressInfoRepository> addressInfoRepositoryProvider;

  public GetPostalAddressUseCase_Factory(
      Provider<AddressInfoRepository> addressInfoRepositoryProvider) {
    this.addressInfoRepositoryProvider = addressInfoRepositoryProvider;
  }

  @Override
  public GetPostalAddressUseCase get() {
    return newInstance(addressInfoRepositoryProvider.get());
  }

  public static GetPostalAddressUseCase_Factory create(
      Provider<AddressInfoRepository> addressInfoRepositoryProvider) {
    return new GetPostalAddressUseCase_Factory(addressInfoRepositoryProvider);
  }

  /**
   * Lets callers build the use case directly from a repository instead of going through a
   * provider.
   */
  public static GetPostalAddressUseCase newInstance(AddressInfoRepository addressInfoRepository) {
    return new GetPostalAddressUseCase(addressInfoRepository);
  }
}
