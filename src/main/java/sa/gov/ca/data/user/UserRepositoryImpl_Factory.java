/*
 * Injection factory that wraps a UserApi provider. Each get() obtains the api and constructs a new
 * UserRepositoryImpl through newInstance.
 */
package sa.gov.ca.data.user;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Provider {
  private final Provider<UserApi> serviceProvider;

  public UserRepositoryImpl_Factory(Provider<UserApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<UserApi> serviceProvider) {
    return new UserRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Constructs the repository directly when the UserApi is already available.
   */
  public static UserRepositoryImpl newInstance(UserApi service) {
    return new UserRepositoryImpl(service);
  }
}
