package sa.gov.ca.app.notifications;

public interface NotificationsInjector {

    /**
     * The generatedComponent() component is cast to this interface when injecting.
     */
    void inject(NotificationsActivity activity);

}
