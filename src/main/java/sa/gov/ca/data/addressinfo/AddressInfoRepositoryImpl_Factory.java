package sa.gov.ca.data.addressinfo;

import b8.a_2;

public final class AddressInfoRepositoryImpl_Factory implements a_2 {
  private final a_2<AdressInfoApi> addressInfoApiProvider;

  public AddressInfoRepositoryImpl_Factory(a_2<AdressInfoApi> addressInfoApiProvider) {
    this.addressInfoApiProvider = addressInfoApiProvider;
  }

  /**
   * Each call asks the provider for the API again and builds a new repository. This factory keeps
   * no instance of its own.
   */
  @Override
  public AddressInfoRepositoryImpl get() {
    return newInstance(addressInfoApiProvider.get());
  }

  public static AddressInfoRepositoryImpl_Factory create(
      a_2<AdressInfoApi> addressInfoApiProvider) {
    return new AddressInfoRepositoryImpl_Factory(addressInfoApiProvider);
  }

  public static AddressInfoRepositoryImpl newInstance(AdressInfoApi addressInfoApi) {
    return new AddressInfoRepositoryImpl(addressInfoApi);
  }
}
