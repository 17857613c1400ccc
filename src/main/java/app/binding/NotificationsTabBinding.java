/*
 * Typed access to the notifications tab layout: a ConstraintLayout root holding a RecyclerView and
 * a StateViewLayout. inflate loads fragment_notifications_tab and passes it to bind, which finds
 * the list and then the state view by id and throws naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;
import sa.gov.ca.utils.custom_views.StateViewLayout;

public final class NotificationsTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvNotifications;

  /**
   * Uses the same state_view id as LatestEligibilityBinding; each layout needs its own view under
   * that id.
   */
  @NonNull
  public final StateViewLayout stateView;

  private NotificationsTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvNotifications, @NonNull StateViewLayout stateView) {
    this.rootView = rootView;
    this.rvNotifications = rvNotifications;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and attaching it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notifications_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsTabBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.rv_notifications;
      RecyclerView rvNotifications = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.state_view;
      StateViewLayout stateView = (StateViewLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      return new NotificationsTabBinding((ConstraintLayout) rootView, rvNotifications, stateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
