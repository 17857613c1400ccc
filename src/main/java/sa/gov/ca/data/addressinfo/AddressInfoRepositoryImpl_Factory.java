/*
 * Creates AddressInfoRepositoryImpl objects for injection. get() takes an AdressInfoApi from the
 * stored provider and hands it to newInstance, which calls the constructor. create() is a static
 * way to build the factory itself.
 */
package sa.gov.ca.data.addressinfo;

import javax.inject.Provider;

public final class AddressInfoRepositoryImpl_Factory implements Provider {
  private final Provider<AdressInfoApi> addressInfoApiProvider;

  public AddressInfoRepositoryImpl_Factory(Provider<AdressInfoApi> addressInfoApiProvider) {
    this.addressInfoApiProvider = addressInfoApiProvider;
  }

  @Override
  public AddressInfoRepositoryImpl get() {
    // Builds a new repository on every call.
    return newInstance(addressInfoApiProvider.get());
  }

  public static AddressInfoRepositoryImpl_Factory create(
      Provider<AdressInfoApi> addressInfoApiProvider) {
    return new AddressInfoRepositoryImpl_Factory(addressInfoApiProvider);
  }

  public static AddressInfoRepositoryImpl newInstance(AdressInfoApi addressInfoApi) {
    return new AddressInfoRepositoryImpl(addressInfoApi);
  }
}
