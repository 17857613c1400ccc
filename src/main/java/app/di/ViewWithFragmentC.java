package app.di;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component of a view inside a fragment; no view of the app injects through it.
 */
public abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
}
