package sa.gov.ca.data.eligibility;

import b8.a_2;

public final class EligibilityRepositoryImpl_Factory implements a_2 {
  private final a_2<EligibilityApi> eligibilityApiProvider;

  public EligibilityRepositoryImpl_Factory(a_2<EligibilityApi> eligibilityApiProvider) {
    this.eligibilityApiProvider = eligibilityApiProvider;
  }

  /**
   * A new repository is created on every call. Whether the API instance is shared depends only on
   * the supplied provider.
   */
  @Override
  public EligibilityRepositoryImpl get() {
    return newInstance(eligibilityApiProvider.get());
  }

  public static EligibilityRepositoryImpl_Factory create(
      a_2<EligibilityApi> eligibilityApiProvider) {
    return new EligibilityRepositoryImpl_Factory(eligibilityApiProvider);
  }

  public static EligibilityRepositoryImpl newInstance(EligibilityApi eligibilityApi) {
    return new EligibilityRepositoryImpl(eligibilityApi);
  }
}
