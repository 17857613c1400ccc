package sa.gov.ca.app.dependants.view;

/**
 * The object returned by generatedComponent() must implement this, or the cast in injectActivity fails.
 */
public interface DependantsActivityInjector {

    void inject(DependantsActivity dependantsActivity);
}
