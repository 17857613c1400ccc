package sa.gov.ca.data.appeals;

import b8.a_2;

public final class AppealsRepositoryImpl_Factory implements a_2 {
  private final a_2<AppealsApi> serviceProvider;

  public AppealsRepositoryImpl_Factory(a_2<AppealsApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Nothing is cached here. Every get() returns a separate repository built from whatever the
   * provider hands out.
   */
  @Override
  public AppealsRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static AppealsRepositoryImpl_Factory create(a_2<AppealsApi> serviceProvider) {
    return new AppealsRepositoryImpl_Factory(serviceProvider);
  }

  public static AppealsRepositoryImpl newInstance(AppealsApi service) {
    return new AppealsRepositoryImpl(service);
  }
}
