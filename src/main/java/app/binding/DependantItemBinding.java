/*
 * Wraps the item_dependant row, a ConstraintLayout with four text views for relationship, name,
 * details and eligibility status. Only the three-argument inflate exists, so each caller passes a
 * parent, which may be null, along with the attach flag. bind resolves the four text views in
 * order and throws naming the first one that is absent.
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

public final class DependantItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView relationshipLabel;

  @NonNull
  public final AppCompatTextView tvDependantsName;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvEligibilityStatus;

  private DependantItemBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView relationshipLabel, @NonNull AppCompatTextView tvDependantsName,
      @NonNull AppCompatTextView tvDetails, @NonNull AppCompatTextView tvEligibilityStatus) {
    this.root = root;
    this.relationshipLabel = relationshipLabel;
    this.tvDependantsName = tvDependantsName;
    this.tvDetails = tvDetails;
    this.tvEligibilityStatus = tvEligibilityStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DependantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the row take layout params from that
    // container while returning the row root itself; the row joins the parent only when
    // attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_dependant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DependantItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The ids mix snake_case and camelCase (tvEligibilityStatus below), and each lookup uses the
      // R.id name exactly as written.
      id = R.id.relationship_label;
      AppCompatTextView relationshipLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (relationshipLabel == null) {
        break missingId;
      }

      id = R.id.tv_dependants_name;
      AppCompatTextView tvDependantsName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDependantsName == null) {
        break missingId;
      }

      id = R.id.tv_details;
      AppCompatTextView tvDetails = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      // This is the last check, so a row missing both tv_details and tvEligibilityStatus reports
      // tv_details.
      id = R.id.tvEligibilityStatus;
      AppCompatTextView tvEligibilityStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEligibilityStatus == null) {
        break missingId;
      }

      // The row root must be a ConstraintLayout for this cast to succeed.
      return new DependantItemBinding((ConstraintLayout) rootView, relationshipLabel,
          tvDependantsName, tvDetails, tvEligibilityStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
