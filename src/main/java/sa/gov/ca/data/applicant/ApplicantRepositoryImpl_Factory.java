/*
 * Creates ApplicantRepositoryImpl for injection by pulling an ApplicantApi from the wrapped
 * provider in get() and constructing the repository through newInstance.
 */
package sa.gov.ca.data.applicant;

import javax.inject.Provider;

public final class ApplicantRepositoryImpl_Factory implements Provider {
  private final Provider<ApplicantApi> applicantApiProvider;

  public ApplicantRepositoryImpl_Factory(Provider<ApplicantApi> applicantApiProvider) {
    this.applicantApiProvider = applicantApiProvider;
  }

  @Override
  public ApplicantRepositoryImpl get() {
    // The provider is asked on every call, so each call builds a new repository around whatever
    // instance it returns.
    return newInstance(applicantApiProvider.get());
  }

  public static ApplicantRepositoryImpl_Factory create(
      Provider<ApplicantApi> applicantApiProvider) {
    return new ApplicantRepositoryImpl_Factory(applicantApiProvider);
  }

  public static ApplicantRepositoryImpl newInstance(ApplicantApi applicantApi) {
    return new ApplicantRepositoryImpl(applicantApi);
  }
}
