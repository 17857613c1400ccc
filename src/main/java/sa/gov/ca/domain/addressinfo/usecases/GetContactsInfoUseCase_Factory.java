/*
 * Injection factory for GetContactsInfoUseCase. The stored AddressInfoRepository provider is read
 * on every get(), and the result goes to newInstance, which calls the use case constructor.
 */
package sa.gov.ca.domain.addressinfo.usecases;

import javax.inject.Provider;

import sa.gov.ca.domain.addressinfo.AddressInfoRepository;

public final class GetContactsInfoUseCase_Factory implements Provider {
  private final Provider<AddressInfoRepository> addressInfoRepositoryProvider;

  public GetContactsInfoUseCase_Factory(
      Provider<AddressInfoRepository> addressInfoRepositoryProvider) {
    this.addressInfoRepositoryProvider = addressInfoRepositoryProvider;
  }

  @Override
  public GetContactsInfoUseCase get() {
    return newInstance(addressInfoRepositoryProvider.get());
  }

  public static GetContactsInfoUseCase_Factory create(
      Provider<AddressInfoRepository> addressInfoRepositoryProvider) {
    return new GetContactsInfoUseCase_Factory(addressInfoRepositoryProvider);
  }

  /**
   * Static entry point for building the use case from a repository already in hand, without any
   * provider.
   */
  public static GetContactsInfoUseCase newInstance(AddressInfoRepository addressInfoRepository) {
    return new GetContactsInfoUseCase(addressInfoRepository);
  }
}
