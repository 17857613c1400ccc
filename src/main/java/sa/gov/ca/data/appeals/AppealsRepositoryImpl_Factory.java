/*
 * Injection factory for AppealsRepositoryImpl. get() reads an AppealsApi from its provider and
 * passes it to newInstance, which yields a fresh repository per call.
 */
package sa.gov.ca.data.appeals;

import javax.inject.Provider;

public final class AppealsRepositoryImpl_Factory implements Provider {
  private final Provider<AppealsApi> serviceProvider;

  public AppealsRepositoryImpl_Factory(Provider<AppealsApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AppealsRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static AppealsRepositoryImpl_Factory create(Provider<AppealsApi> serviceProvider) {
    return new AppealsRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Usable without a provider when the AppealsApi is already at hand.
   */
  public static AppealsRepositoryImpl newInstance(AppealsApi service) {
    return new AppealsRepositoryImpl(service);
  }
}
