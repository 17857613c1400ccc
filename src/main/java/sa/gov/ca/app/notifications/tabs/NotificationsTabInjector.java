package sa.gov.ca.app.notifications.tabs;

public interface NotificationsTabInjector {

  /**
   * The l0() component is cast to this interface, so it must implement it.
   */
  void injectTabFragment(RecentNotificationsFragment recentNotificationsFragment);
}
