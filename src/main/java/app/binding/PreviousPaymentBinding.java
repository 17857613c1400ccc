/*
 * Gives typed access to the previous-payment fragment's list and filter dropdown. Both inflate
 * overloads build fragment_previous_payment and pass the root to bind. bind resolves the list
 * first, then the dropdown include, and throws with the first id it could not find. It shares the
 * dropdown id view_filter_dropdown with the previous-eligibility binding.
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

/**
 * Binds fragment_previous_payment: a list plus an included filter dropdown wrapped in
 * SpinnerItemBinding.
 */
public final class PreviousPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomListView previousPaymentList;

  @NonNull
  public final SpinnerItemBinding viewFilterDropdown;

  private PreviousPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomListView previousPaymentList,
      @NonNull SpinnerItemBinding viewFilterDropdown) {
    this.rootView = rootView;
    this.previousPaymentList = previousPaymentList;
    this.viewFilterDropdown = viewFilterDropdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviousPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviousPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. Attaching is done by addView below, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_previous_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviousPaymentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // Looked up before the dropdown, so if both are absent only previousPaymentList is named.
      CustomListView previousPaymentList = ViewBindings.findChildViewById(rootView, R.id.previousPaymentList);
      if (previousPaymentList == null) {
        id = R.id.previousPaymentList;
        break missingId;
      }

      View viewFilterDropdown = ViewBindings.findChildViewById(rootView, R.id.view_filter_dropdown);
      if (viewFilterDropdown == null) {
        id = R.id.view_filter_dropdown;
        break missingId;
      }
      // SpinnerItemBinding.bind runs only once the include is found. Whatever it throws is not
      // caught here.
      SpinnerItemBinding binding_viewFilterDropdown = SpinnerItemBinding.bind(viewFilterDropdown);

      // The root is cast to ConstraintLayout after both lookups. A root of another type fails here
      // with ClassCastException.
      return new PreviousPaymentBinding((ConstraintLayout) rootView, previousPaymentList,
          binding_viewFilterDropdown);
    }
    // Reached only after a break, so id always names the failing view in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
