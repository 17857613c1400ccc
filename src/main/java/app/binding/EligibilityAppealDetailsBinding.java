/*
 * Holds the views of the appeal details screen: a nested toolbar binding plus seven
 * AppCompatTextView fields. inflate creates the layout and hands its root to bind. bind looks up
 * each child by id in a fixed order, delegates the toolbar subtree to ToolbarBinding.bind, and
 * builds the immutable holder only if every lookup succeeds. The first missing id ends the search
 * and is reported by resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

public final class EligibilityAppealDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbarContent;

  @NonNull
  public final AppCompatTextView tvAppealDate;

  @NonNull
  public final AppCompatTextView tvAppealMainCategory;

  @NonNull
  public final AppCompatTextView tvAppealNumber;

  @NonNull
  public final AppCompatTextView tvAppealStatus;

  @NonNull
  public final AppCompatTextView tvAppealSubCategory;

  @NonNull
  public final AppCompatTextView tvClientName;

  @NonNull
  public final AppCompatTextView tvRejectReason;

  private EligibilityAppealDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding toolbarContent, @NonNull AppCompatTextView tvAppealDate,
      @NonNull AppCompatTextView tvAppealMainCategory, @NonNull AppCompatTextView tvAppealNumber,
      @NonNull AppCompatTextView tvAppealStatus, @NonNull AppCompatTextView tvAppealSubCategory,
      @NonNull AppCompatTextView tvClientName, @NonNull AppCompatTextView tvRejectReason) {
    this.rootView = rootView;
    this.toolbarContent = toolbarContent;
    this.tvAppealDate = tvAppealDate;
    this.tvAppealMainCategory = tvAppealMainCategory;
    this.tvAppealNumber = tvAppealNumber;
    this.tvAppealStatus = tvAppealStatus;
    this.tvAppealSubCategory = tvAppealSubCategory;
    this.tvClientName = tvClientName;
    this.tvRejectReason = tvRejectReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EligibilityAppealDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params,
    // and the result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EligibilityAppealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the inflater returns the layout's own root, which bind
    // needs; attaching is done by hand below. A true attachToParent therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_eligibility_appeal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EligibilityAppealDetailsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.toolbarContent;
      // The toolbar is an included layout. Only its outer view is found here; its children are
      // bound by ToolbarBinding.bind, whose own failures propagate out before the text views are
      // looked up.
      View toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarContent = ToolbarBinding.bind(toolbarContent);

      // Each remaining lookup follows one pattern: set id first, then search. On a break, id names
      // exactly the view that was absent.
      id = R.id.tvAppealDate;
      AppCompatTextView tvAppealDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealDate == null) {
        break missingId;
      }

      id = R.id.tvAppealMainCategory;
      AppCompatTextView tvAppealMainCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealMainCategory == null) {
        break missingId;
      }

      id = R.id.tvAppealNumber;
      AppCompatTextView tvAppealNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealNumber == null) {
        break missingId;
      }

      id = R.id.tvAppealStatus;
      AppCompatTextView tvAppealStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealStatus == null) {
        break missingId;
      }

      id = R.id.tvAppealSubCategory;
      AppCompatTextView tvAppealSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealSubCategory == null) {
        break missingId;
      }

      id = R.id.tvClientName;
      AppCompatTextView tvClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tvRejectReason;
      AppCompatTextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eight lookups pass.
      return new EligibilityAppealDetailsBinding((ConstraintLayout) rootView, binding_toolbarContent,
          tvAppealDate, tvAppealMainCategory, tvAppealNumber, tvAppealStatus, tvAppealSubCategory,
          tvClientName, tvRejectReason);
    }
    // Example: if tvAppealStatus and tvRejectReason are both missing, the search stops at
    // tvAppealStatus, which is the one reported, and nothing is constructed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
