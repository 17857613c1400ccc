/*
 * Gives typed access to the children of a layout whose root is a ConstraintLayout: a forward icon,
 * three LinearLayoutCompat containers and four text views, each held in a final field. The static
 * bind method looks up each child by id in a fixed order under the given root. It builds an
 * instance only when every lookup succeeds, and otherwise throws naming the first id it could not
 * find. inflate builds the view from layout_complaints_item and hands it to bind, and it is the
 * only inflate overload here, so callers always pass a parent and an attach flag.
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

public final class ComplaintsItemBinding implements ViewBinding {
  public final AppCompatImageView forwardIcon;

  public final LinearLayoutCompat appealCategoryLayout;

  public final LinearLayoutCompat appealNumberLayout;

  public final LinearLayoutCompat detailsLayout;

  public final AppCompatTextView appealCategoryText;

  public final AppCompatTextView appealDateText;

  public final AppCompatTextView appealNumberText;

  public final AppCompatTextView appealStatusText;

  /**
   * The root view of the bound layout.
   */
  private final ConstraintLayout rootView;

  /**
   * Four parameters share AppCompatTextView and three share LinearLayoutCompat, so swapping two
   * arguments of the same type still compiles but puts the wrong view into a field; keep this
   * order aligned with the call in bind.
   */
  private ComplaintsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView forwardIcon,
      @NonNull LinearLayoutCompat appealCategoryLayout,
      @NonNull LinearLayoutCompat appealNumberLayout,
      @NonNull LinearLayoutCompat detailsLayout,
      @NonNull AppCompatTextView appealCategoryText,
      @NonNull AppCompatTextView appealDateText,
      @NonNull AppCompatTextView appealNumberText,
      @NonNull AppCompatTextView appealStatusText) {
    this.rootView = rootView;
    this.forwardIcon = forwardIcon;
    this.appealCategoryLayout = appealCategoryLayout;
    this.appealNumberLayout = appealNumberLayout;
    this.detailsLayout = detailsLayout;
    this.appealCategoryText = appealCategoryText;
    this.appealDateText = appealDateText;
    this.appealNumberText = appealNumberText;
    this.appealStatusText = appealStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintsItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it still names the view that was
    // missing; if ll_appeal_number is absent, for example, the block stops there and the message
    // reports that id, not any later one.
    int id;
    missingId: {
      id = R.id.iv_forward;
      // The result goes into a typed local, so a view that has this id but is of another class
      // fails here with a ClassCastException rather than the missing-id error.
      AppCompatImageView forwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (forwardIcon == null) {
        break missingId;
      }

      id = R.id.ll_appeal_category;
      LinearLayoutCompat appealCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (appealCategoryLayout == null) {
        break missingId;
      }

      id = R.id.ll_appeal_number;
      LinearLayoutCompat appealNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (appealNumberLayout == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayoutCompat detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.tvAppealCategory;
      AppCompatTextView appealCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (appealCategoryText == null) {
        break missingId;
      }

      id = R.id.tvAppealDate;
      AppCompatTextView appealDateText = ViewBindings.findChildViewById(rootView, id);
      if (appealDateText == null) {
        break missingId;
      }

      id = R.id.tvAppealNumber;
      AppCompatTextView appealNumberText = ViewBindings.findChildViewById(rootView, id);
      if (appealNumberText == null) {
        break missingId;
      }

      id = R.id.tvAppealStatus;
      AppCompatTextView appealStatusText = ViewBindings.findChildViewById(rootView, id);
      if (appealStatusText == null) {
        break missingId;
      }

      return new ComplaintsItemBinding((ConstraintLayout) rootView, forwardIcon,
          appealCategoryLayout, appealNumberLayout, detailsLayout, appealCategoryText,
          appealDateText, appealNumberText, appealStatusText);
    }
    // Turns the numeric id into its resource name for a readable message; only the breaks above
    // lead here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComplaintsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from the parent without
    // attaching; attaching is then done by hand, and a true flag with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.layout_complaints_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
