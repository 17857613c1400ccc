package sa.gov.ca.utils.custom_views.tabs;

/**
 * Implemented by the view component; BaseTabsView casts its component to this type.
 */
public interface CaTabsViewInjector {
  void inject(CaTabsView view);
}
