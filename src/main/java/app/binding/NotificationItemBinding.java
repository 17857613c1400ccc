/*
 * Gives typed access to one notification entry from R.layout.layout_notification_item: a badge
 * image, a date container with a date text, and a body text, under a ConstraintLayout. Only the
 * three-argument inflate exists, so callers always pass a parent and an attach flag. inflate
 * forwards the new root to bind. bind resolves four ids in order and builds the binding only if
 * none is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBadge;

  /**
   * Exposed as the LinearLayoutCompat itself. bind checks only that it exists and has this type.
   */
  @NonNull
  public final LinearLayoutCompat llDate;

  @NonNull
  public final AppCompatTextView notificationBody;

  @NonNull
  public final AppCompatTextView notificationDate;

  /**
   * Private; bind is the only caller.
   */
  private NotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBadge, @NonNull LinearLayoutCompat llDate,
      @NonNull AppCompatTextView notificationBody, @NonNull AppCompatTextView notificationDate) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.llDate = llDate;
    this.notificationBody = notificationBody;
    this.notificationDate = notificationDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name differs from the class name. It is inflated unattached so that bind receives
    // the new root, not parent.
    View root = inflater.inflate(R.layout.layout_notification_item, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out to the throw, with id set to the id that failed.
    missingId: {
      id = R.id.iv_badge;
      // A view of another type under this id throws ClassCastException here, not the missing-view
      // exception.
      AppCompatImageView ivBadge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayoutCompat llDate = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.notification_body;
      AppCompatTextView notificationBody = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationBody == null) {
        break missingId;
      }

      id = R.id.notification_date;
      AppCompatTextView notificationDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationDate == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new NotificationItemBinding((ConstraintLayout) rootView, ivBadge, llDate,
          notificationBody, notificationDate);
    }
    // Reports only the first missing id in lookup order. For example, with notification_body and
    // notification_date both absent, the message names notification_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
