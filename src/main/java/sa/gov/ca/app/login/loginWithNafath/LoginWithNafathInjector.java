package sa.gov.ca.app.login.loginWithNafath;

public interface LoginWithNafathInjector {

    /**
     * The object from generatedComponent() is cast to this interface, so the component must implement it or
     * injection fails with a ClassCastException.
     */
    void inject(LoginWithNafathActivity activity);

}
