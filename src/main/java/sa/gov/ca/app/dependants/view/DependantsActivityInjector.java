package sa.gov.ca.app.dependants.view;

/**
 * The object returned by l0() must implement this, or the cast in injectActivity fails.
 */
public interface DependantsActivityInjector {

    void inject(DependantsActivity dependantsActivity);
}
