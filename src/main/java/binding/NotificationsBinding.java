/*
 * Finds the toolbar include, the tab view and the state view of the notifications layout once, and
 * keeps them as fields. Each inflate overload ends in bind, which checks the children in that
 * order. It either builds the binding or throws with the resource name of the first missing child.
 * The toolbar include is bound through ToolbarBinding, so its own views are reached through
 * toolbarLayout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ToolbarBinding;
import sa.gov.ca.R;
import sa.gov.ca.utils.custom_views.StateViewLayout;
import sa.gov.ca.utils.custom_views.tabs.CaTabsView;

/**
 * Binds activity_notifications: the toolbar, the recent/previous tabs and the loading overlay.
 */
public final class NotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final CaTabsView caTabsView;

  @NonNull
  public final StateViewLayout loadingView;

  private NotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding toolbarLayout, @NonNull CaTabsView caTabsView,
      @NonNull StateViewLayout loadingView) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.caTabsView = caTabsView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from parent but is attached only when attachToParent is
    // true, by the addView that follows.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so when the block is left by break it still holds the ID that
    // failed. For example, if caTabsView is absent, the message names caTabsView and not
    // state_view.
    missingId: {
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(includeToolbar);

      id = R.id.caTabsView;
      CaTabsView caTabsView = ViewBindings.findChildViewById(rootView, id);
      if (caTabsView == null) {
        break missingId;
      }

      // The loading overlay is looked up under state_view, so renaming that ID in the layout must
      // be matched here, not in the field name.
      id = R.id.state_view;
      StateViewLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout, or this cast throws a ClassCastException.
      return new NotificationsBinding((ConstraintLayout) rootView, binding_toolbarLayout, caTabsView,
          loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
