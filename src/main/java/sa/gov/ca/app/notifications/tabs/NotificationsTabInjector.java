package sa.gov.ca.app.notifications.tabs;

public interface NotificationsTabInjector {

  /**
   * The generatedComponent() component is cast to this interface, so it must implement it.
   */
  void inject(RecentNotificationsFragment recentNotificationsFragment);
}
