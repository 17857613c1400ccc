package sa.gov.ca.data.user;

import b8.a_2;

public final class UserRepositoryImpl_Factory implements a_2 {
  private final a_2<UserApi> serviceProvider;

  public UserRepositoryImpl_Factory(a_2<UserApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Every call builds a separate repository from the provider's current API instance. No result is
   * stored in this factory.
   */
  @Override
  public UserRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static UserRepositoryImpl_Factory create(a_2<UserApi> serviceProvider) {
    return new UserRepositoryImpl_Factory(serviceProvider);
  }

  public static UserRepositoryImpl newInstance(UserApi service) {
    return new UserRepositoryImpl(service);
  }
}
