package sa.gov.ca.app.tour;

/**
 * HiltTourActivityBase casts the result of generatedComponent() to this type, so the component must implement it.
 */
public interface TourActivityInjector {

    // Injection methods
    void inject(TourActivity activity);
}
