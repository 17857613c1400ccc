/*
 * Produces UpdateContactsInfoUseCase objects for injection from one stored AddressInfoRepository
 * provider. get() reads the provider and passes the repository to newInstance, so no use case is
 * reused between calls.
 */
package sa.gov.ca.domain.addressinfo.usecases;

import javax.inject.Provider;

import sa.gov.ca.domain.addressinfo.AddressInfoRepository;

public final class UpdateContactsInfoUseCase_Factory implements Provider {
  private final Provider<AddressInfoRepository> addressInfoRepositoryProvider;

  public UpdateContactsInfoUseCase_Factory(
      Provider<AddressInfoRepository> addressInfoRepositoryProvider) {
    this.addressInfoRepositoryProvider = addressInfoRepositoryProvider;
  }

  @Override
  public UpdateContactsInfoUseCase get() {
    // Whether two calls see the same repository depends only on how the supplied provider is
    // scoped.
    return newInstance(addressInfoRepositoryProvider.get());
  }

  public static UpdateContactsInfoUseCase_Factory create(
      Provider<AddressInfoRepository> addressInfoRepositoryProvider) {
    return new UpdateContactsInfoUseCase_Factory(addressInfoRepositoryProvider);
  }

  public static UpdateContactsInfoUseCase newInstance(
      AddressInfoRepository addressInfoRepository) {
    return new UpdateContactsInfoUseCase(addressInfoRepository);
  }
}
