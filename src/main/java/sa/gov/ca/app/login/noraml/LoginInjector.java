package sa.gov.ca.app.login.noraml;

public interface LoginInjector {

    /**
     * The component returned by generatedComponent() is cast to this type, so it must implement it.
     */
    void inject(LoginActivity activity);

}
