/*
 * Typed access to the latest-eligibility fragment layout: a ConstraintLayout root with a nested
 * eligibility-details section and a StateViewLayout. inflate loads fragment_latest_eligibility and
 * calls bind. bind finds the details include, turns it into a CurrentEligibilityBinding, then
 * finds the state view, and throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;
import sa.gov.ca.utils.custom_views.StateViewLayout;

public final class LatestEligibilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built by CurrentEligibilityBinding.bind, so its own views are checked when this
   * binding is created, not later.
   */
  @NonNull
  public final CurrentEligibilityBinding layoutEligibilityDetails;

  @NonNull
  public final StateViewLayout stateView;

  private LatestEligibilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CurrentEligibilityBinding layoutEligibilityDetails,
      @NonNull StateViewLayout stateView) {
    this.rootView = rootView;
    this.layoutEligibilityDetails = layoutEligibilityDetails;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LatestEligibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LatestEligibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; with attachToParent true the parent must be non-null or
    // that call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_latest_eligibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LatestEligibilityBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.layout_eligibility_details;
      View layoutEligibilityDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutEligibilityDetails == null) {
        break missingId;
      }
      // Runs before state_view is looked up, so a fault inside the nested section is reported even
      // when state_view is also missing.
      CurrentEligibilityBinding binding_layoutEligibilityDetails = CurrentEligibilityBinding.bind(layoutEligibilityDetails);

      id = R.id.state_view;
      StateViewLayout stateView = (StateViewLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      return new LatestEligibilityBinding((ConstraintLayout) rootView,
          binding_layoutEligibilityDetails, stateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
