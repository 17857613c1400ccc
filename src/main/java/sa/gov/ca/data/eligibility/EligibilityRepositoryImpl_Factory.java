/*
 * Builds EligibilityRepositoryImpl objects for injection. The constructor or create() stores a
 * provider of EligibilityApi, and each get() asks it for an instance and constructs a new
 * repository through newInstance.
 */
package sa.gov.ca.data.eligibility;

import javax.inject.Provider;

public final class EligibilityRepositoryImpl_Factory implements Provider {
  private final Provider<EligibilityApi> eligibilityApiProvider;

  public EligibilityRepositoryImpl_Factory(Provider<EligibilityApi> eligibilityApiProvider) {
    this.eligibilityApiProvider = eligibilityApiProvider;
  }

  @Override
  public EligibilityRepositoryImpl get() {
    return newInstance(eligibilityApiProvider.get());
  }

  public static EligibilityRepositoryImpl_Factory create(
      Provider<EligibilityApi> eligibilityApiProvider) {
    return new EligibilityRepositoryImpl_Factory(eligibilityApiProvider);
  }

  /**
   * A static construction path that skips the provider when the api is already held.
   */
  public static EligibilityRepositoryImpl newInstance(EligibilityApi eligibilityApi) {
    return new EligibilityRepositoryImpl(eligibilityApi);
  }
}
