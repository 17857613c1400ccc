/*
 * Wraps an already-inflated header that shows a user's full name beside a notification icon, label
 * and badge. bind resolves five ids in order and either builds the binding or throws with the
 * first missing id. With no inflate method, the caller provides the root view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

public final class NotificationHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under iv_notifications, and notificationLayout under ll_notification.
   */
  @NonNull
  public final AppCompatImageView notificationIcon;

  @NonNull
  public final LinearLayoutCompat notificationLayout;

  /**
   * Found under tv_badge, and notificationText under tv_notifications. These are the id names to
   * search for in the layout.
   */
  @NonNull
  public final AppCompatTextView badgeText;

  @NonNull
  public final AppCompatTextView notificationText;

  /**
   * Found under userFullNameTextView, which is the last lookup in bind.
   */
  @NonNull
  public final AppCompatTextView userFullNameText;

  private NotificationHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView notificationIcon,
      @NonNull LinearLayoutCompat notificationLayout, @NonNull AppCompatTextView badgeText,
      @NonNull AppCompatTextView notificationText, @NonNull AppCompatTextView userFullNameText) {
    this.rootView = rootView;
    this.notificationIcon = notificationIcon;
    this.notificationLayout = notificationLayout;
    this.badgeText = badgeText;
    this.notificationText = notificationText;
    this.userFullNameText = userFullNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // The icon is checked first, so if the whole notification group is missing, the message
      // names iv_notifications.
      AppCompatImageView notificationIcon = ViewBindings.findChildViewById(rootView, R.id.iv_notifications);
      if (notificationIcon == null) {
        id = R.id.iv_notifications;
        break missingId;
      }

      LinearLayoutCompat notificationLayout = ViewBindings.findChildViewById(rootView, R.id.ll_notification);
      if (notificationLayout == null) {
        id = R.id.ll_notification;
        break missingId;
      }

      AppCompatTextView badgeText = ViewBindings.findChildViewById(rootView, R.id.tv_badge);
      if (badgeText == null) {
        id = R.id.tv_badge;
        break missingId;
      }

      AppCompatTextView notificationText = ViewBindings.findChildViewById(rootView, R.id.tv_notifications);
      if (notificationText == null) {
        id = R.id.tv_notifications;
        break missingId;
      }

      AppCompatTextView userFullNameText = ViewBindings.findChildViewById(rootView, R.id.userFullNameTextView);
      if (userFullNameText == null) {
        id = R.id.userFullNameTextView;
        break missingId;
      }

      // The root cast to ConstraintLayout comes after all five lookups. A root of another type
      // fails only once every child is found.
      return new NotificationHeaderBinding((ConstraintLayout) rootView, notificationIcon,
          notificationLayout, badgeText, notificationText, userFullNameText);
    }
    // Turns the failing id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
