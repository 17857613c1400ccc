/*
 * Creates UpdateHomeAddressUseCase instances for injection. create() or the constructor records an
 * AddressInfoRepository provider, and each get() builds a fresh use case from that provider's
 * current result.
 */
package sa.gov.ca.domain.addressinfo.usecases;

import javax.inject.Provider;

import sa.gov.ca.domain.addressinfo.AddressInfoRepository;

public final class UpdateHomeAddressUseCase_Factory implements Provider {
  private final Provider<AddressInfoRepository> addressInfoRepositoryProvider;

  public UpdateHomeAddressUseCase_Factory(
      Provider<AddressInfoRepository> addressInfoRepositoryProvider) {
    this.addressInfoRepositoryProvider = addressInfoRepositoryProvider;
  }

  @Override
  public UpdateHomeAddressUseCase get() {
    return newInstance(addressInfoRepositoryProvider.get());
  }

  public static UpdateHomeAddressUseCase_Factory create(
      Provider<AddressInfoRepository> addressInfoRepositoryProvider) {
    return new UpdateHomeAddressUseCase_Factory(addressInfoRepositoryProvider);
  }

  /**
   * Calls the constructor directly, so it works without a provider when a repository is already
   * held.
   */
  public static UpdateHomeAddressUseCase newInstance(
      AddressInfoRepository addressInfoRepository) {
    return new UpdateHomeAddressUseCase(addressInfoRepository);
  }
}
