package sa.gov.ca.app.notifications.tabs;

public interface NotificationsDetailInjector {

    /**
     * The component from generatedComponent() must implement this interface for the cast to succeed.
     */
    void inject(PreviousNotificationsFragment previousNotificationsFragment);
}
