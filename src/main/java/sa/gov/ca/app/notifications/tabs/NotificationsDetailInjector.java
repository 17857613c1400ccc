package sa.gov.ca.app.notifications.tabs;

public interface NotificationsDetailInjector {

    /**
     * The component from l0() must implement this interface for the cast to succeed.
     */
    void injectDetailFragment(PreviousNotificationsFragment previousNotificationsFragment);
}
