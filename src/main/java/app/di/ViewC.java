package app.di;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

import sa.gov.ca.utils.custom_views.tabs.CaTabsViewInjector;

/**
 * The component of one view; the view's Hilt base casts it to the view's injector.
 */
public abstract class ViewC implements ViewComponent, GeneratedComponent, CaTabsViewInjector {
}
