/*
 * Holds the image and description views of one tour step from R.layout.item_tour_step, whose root
 * is a ConstraintLayout. Only the three-argument inflate exists, so every caller states a parent
 * and whether to attach. inflate then hands the root to bind, which finds both views or throws
 * naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

public final class ItemTourStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgStep;

  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * Private; instances come only from bind.
   */
  private ItemTourStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgStep, @NonNull AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.imgStep = imgStep;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When a parent is given and attachToParent is false, the root takes its layout params from
   * parent but stays detached, leaving attachment to the caller.
   */
  @NonNull
  public static ItemTourStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, because it would then return parent instead of the new root.
    View root = inflater.inflate(R.layout.item_tour_step, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTourStepBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_step;
      AppCompatImageView imgStep = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStep == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemTourStepBinding((ConstraintLayout) rootView, imgStep, tvDescription);
    }
    // If both views are absent, img_step is named because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
