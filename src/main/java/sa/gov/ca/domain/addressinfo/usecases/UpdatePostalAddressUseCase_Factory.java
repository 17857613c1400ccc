package sa.gov.ca.domain.addressinfo.usecases;

import b8.a_2;

import sa.gov.ca.domain.addressinfo.AddressInfoRepository;

public final class UpdatePostalAddressUseCase_Factory implements a_2 {
  private final a_2<AddressInfoRepository> addressInfoRepositoryProvider;

  public UpdatePostalAddressUseCase_Factory(
      a_2<AddressInfoRepository> addressInfoRepositoryProvider) {
    this.addressInfoRepositoryProvider = addressInfoRepositoryProvider;
  }

  /**
   * Every get() creates a separate use case. Whether the repository repeats depends only on how
   * its provider is scoped.
   */
  @Override
  public UpdatePostalAddressUseCase get() {
    return newInstance(addressInfoRepositoryProvider.get());
  }

  public static UpdatePostalAddressUseCase_Factory create(
      a_2<AddressInfoRepository> addressInfoRepositoryProvider) {
    return new UpdatePostalAddressUseCase_Factory(addressInfoRepositoryProvider);
  }

  /**
   * Shared construction path for get() and direct callers, so the use case constructor is invoked
   * in a single place.
   */
  public static UpdatePostalAddressUseCase newInstance(
      AddressInfoRepository addressInfoRepository) {
    return new UpdatePostalAddressUseCase(addressInfoRepository);
  }
}
