/*
 * Binds an included toolbar whose root is an AppBarLayout containing a MaterialToolbar. Other
 * bindings call bind on the include's root view and keep the result as their includeToolbar field.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import sa.gov.ca.R;

public final class ToolbarBinding implements ViewBinding {
    private final AppBarLayout rootView;

    /**
     * The same view as rootView; bind assigns the cast root to both.
     */
    public final AppBarLayout appBar;

    public final MaterialToolbar toolbar;

    private ToolbarBinding(AppBarLayout rootView, AppBarLayout appBar,
                           MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.toolbar = toolbar;
    }

    @Override
    public AppBarLayout getRoot() {
        return rootView;
    }

    public static ToolbarBinding bind(View rootView) {
        AppBarLayout appBar = (AppBarLayout) rootView;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        // Only one child is required, so the check is done inline rather than in a labelled block,
        // and the message names R.id.toolbar.
        if (toolbar == null) {
            String missingId = rootView.getResources().getResourceName(R.id.toolbar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ToolbarBinding((AppBarLayout) rootView, appBar, toolbar);
    }
}
