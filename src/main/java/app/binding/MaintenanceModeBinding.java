/*
 * Inflates the activity_maintenance_mode layout, or binds an existing root, and exposes its
 * ConstraintLayout root, one image view and one text view. Both inflate overloads go through bind.
 * bind checks the two children in order and throws naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

public final class MaintenanceModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * This view is looked up under the ID tv_maintenance, so the field name does not match the
   * layout ID.
   */
  @NonNull
  public final TextView maintenanceTextView;

  private MaintenanceModeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView maintenanceTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.maintenanceTextView = maintenanceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters. Attaching is done separately below, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_maintenance_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceModeBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // imageView is checked first, so when both children are absent the message names imageView.
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_maintenance;
      TextView maintenanceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maintenanceTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is any type other than ConstraintLayout.
      return new MaintenanceModeBinding((ConstraintLayout) rootView, imageView, maintenanceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
