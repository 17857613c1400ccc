/*
 * Gives typed access to the previous-eligibility fragment: a custom list and an included filter
 * dropdown wrapped in SpinnerItemBinding. A single inflate method builds
 * fragment_previous_eligibility and passes the root to bind. bind checks the list, then the
 * dropdown include, and throws naming the first id missing.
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
import sa.gov.ca.app.custom_views.CustomListView;

public final class PreviousEligibilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomListView previousEligibilityList;

  /**
   * A nested binding over the include found under view_filter_dropdown. Spinner widgets are
   * reached through it.
   */
  @NonNull
  public final SpinnerItemBinding viewFilterDropdown;

  private PreviousEligibilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomListView previousEligibilityList,
      @NonNull SpinnerItemBinding viewFilterDropdown) {
    this.rootView = rootView;
    this.previousEligibilityList = previousEligibilityList;
    this.viewFilterDropdown = viewFilterDropdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviousEligibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this three-argument inflate exists here, so callers without a parent must pass null and
    // false explicitly. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_previous_eligibility, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at addView, since the inflater itself never
      // attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviousEligibilityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // Checked before the dropdown, so when both are absent the message names
      // previousEligibilityList.
      CustomListView previousEligibilityList = ViewBindings.findChildViewById(rootView, R.id.previousEligibilityList);
      if (previousEligibilityList == null) {
        id = R.id.previousEligibilityList;
        break missingId;
      }

      // The filter dropdown is an included layout. The include's view is wrapped in
      // SpinnerItemBinding, and an exception from that bind propagates unchanged.
      View viewFilterDropdown = ViewBindings.findChildViewById(rootView, R.id.view_filter_dropdown);
      if (viewFilterDropdown == null) {
        id = R.id.view_filter_dropdown;
        break missingId;
      }
      SpinnerItemBinding binding_viewFilterDropdown = SpinnerItemBinding.bind(viewFilterDropdown);

      // The root cast to ConstraintLayout comes only after both children are resolved.
      return new PreviousEligibilityBinding((ConstraintLayout) rootView, previousEligibilityList,
          binding_viewFilterDropdown);
    }
    // Builds the exception text from the package:id/entry name of the recorded id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
