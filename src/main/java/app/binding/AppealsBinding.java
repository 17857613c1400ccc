/*
 * Binds a view tree whose root is a ConstraintLayout, inflated elsewhere, to typed references for
 * one image view, one linear container and three text views. The static bind method is the only
 * way to build an instance. It looks up each child by ID and casts it, then either returns a fully
 * populated binding or throws naming the first ID it could not find. The class has no inflate
 * method, so callers must pass a root they already hold, such as the root of an included layout.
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

/**
 * Each field reference is final and set once by the private constructor, and bind never calls that
 * constructor with a null view.
 */
public final class AppealsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAppeals;

  @NonNull
  public final LinearLayoutCompat llAppeals;

  @NonNull
  public final AppCompatTextView tvAppeals;

  @NonNull
  public final AppCompatTextView tvAppealsNumber;

  @NonNull
  public final AppCompatTextView tvAppealsStatus;

  private AppealsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivAppeals,
      @NonNull LinearLayoutCompat llAppeals, @NonNull AppCompatTextView tvAppeals,
      @NonNull AppCompatTextView tvAppealsNumber, @NonNull AppCompatTextView tvAppealsStatus) {
    this.rootView = rootView;
    this.ivAppeals = ivAppeals;
    this.llAppeals = llAppeals;
    this.tvAppeals = tvAppeals;
    this.tvAppealsNumber = tvAppealsNumber;
    this.tvAppealsStatus = tvAppealsStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppealsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw, with id
    // still holding the ID of the view that came back null.
    missingId: {
      id = R.id.iv_appeals;
      AppCompatImageView ivAppeals = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppeals == null) {
        break missingId;
      }

      id = R.id.ll_appeals;
      LinearLayoutCompat llAppeals = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llAppeals == null) {
        break missingId;
      }

      id = R.id.tv_appeals;
      AppCompatTextView tvAppeals = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppeals == null) {
        break missingId;
      }

      id = R.id.tv_appeals_number;
      AppCompatTextView tvAppealsNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppealsNumber == null) {
        break missingId;
      }

      id = R.id.tv_appeals_status;
      AppCompatTextView tvAppealsStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppealsStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. A child of the
      // wrong type fails at its own cast above instead of producing the missing-view message.
      return new AppealsBinding((ConstraintLayout) rootView, ivAppeals, llAppeals, tvAppeals,
          tvAppealsNumber, tvAppealsStatus);
    }
    // getResourceName turns the numeric ID into its full "package:type/entry" name, so the message
    // reads as a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
