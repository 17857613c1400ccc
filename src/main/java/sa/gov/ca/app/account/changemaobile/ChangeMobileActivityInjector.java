package sa.gov.ca.app.account.changemaobile;

/**
 * Hilt_ChangeMobileActivity.inject casts the object returned by generatedComponent() to this type.
 */
public interface ChangeMobileActivityInjector {
  void inject(ChangeMobileActivity activity);
}
