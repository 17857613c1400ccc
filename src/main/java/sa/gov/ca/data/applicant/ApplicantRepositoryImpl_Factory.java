package sa.gov.ca.data.applicant;

import b8.a_2;

public final class ApplicantRepositoryImpl_Factory implements a_2 {
  private final a_2<ApplicantApi> applicantApiProvider;

  public ApplicantRepositoryImpl_Factory(a_2<ApplicantApi> applicantApiProvider) {
    this.applicantApiProvider = applicantApiProvider;
  }

  @Override
  public ApplicantRepositoryImpl get() {
    return newInstance(applicantApiProvider.get());
  }

  public static ApplicantRepositoryImpl_Factory create(
      a_2<ApplicantApi> applicantApiProvider) {
    return new ApplicantRepositoryImpl_Factory(applicantApiProvider);
  }

  /**
   * Builds from an API instance that is already resolved, so it also works without a provider.
   * get() goes through here too.
   */
  public static ApplicantRepositoryImpl newInstance(ApplicantApi applicantApi) {
    return new ApplicantRepositoryImpl(applicantApi);
  }
}
