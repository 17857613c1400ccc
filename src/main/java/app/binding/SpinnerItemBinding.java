/*
 * Binds a layout with a ConstraintLayout root, a forward icon and a spinner. Only bind is
 * provided, so the caller inflates the view and passes it in. bind throws with the resource name
 * of whichever of iv_forward or spinner is missing first.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

public final class SpinnerItemBinding implements ViewBinding {
  public final AppCompatImageView forwardIcon;

  /**
   * The root view of the bound layout.
   */
  private final ConstraintLayout rootView;

  public final AppCompatSpinner spinner;

  private SpinnerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView forwardIcon, @NonNull AppCompatSpinner spinner) {
    this.rootView = rootView;
    this.forwardIcon = forwardIcon;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_forward is the same id name ComplaintsItemBinding resolves; each lookup stays within
      // the root passed to this bind, so the two layouts do not interfere.
      id = R.id.iv_forward;
      AppCompatImageView forwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (forwardIcon == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the supplied root is not a ConstraintLayout.
      return new SpinnerItemBinding((ConstraintLayout) rootView, forwardIcon, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
