/*
 * Gives typed access to the payment criteria screen: a recycler list inside a scroll view, a state
 * view, an included appeal-message section and an included toolbar. inflate builds
 * activity_payment_criteria and passes the root to bind. bind checks five ids in order, wrapping
 * the two includes in their own bindings. It throws at the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;
import sa.gov.ca.utils.custom_views.StateViewLayout;

public final class PaymentCriteriaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the include found under layout_payment_raise_complaint. The section's
   * widgets are reached through it rather than through this class.
   */
  @NonNull
  public final AppealMessageBinding raiseComplaintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found under the lowercase id scrollview, and stateView under stateView. Payment appeals uses
   * state_view for its state view instead.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StateViewLayout stateView;

  @NonNull
  public final ToolbarBinding toolbar;

  private PaymentCriteriaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppealMessageBinding raiseComplaintLayout, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull StateViewLayout stateView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.raiseComplaintLayout = raiseComplaintLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.stateView = stateView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentCriteriaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. The parent only supplies layout params, and attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.activity_payment_criteria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCriteriaBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // The complaint include is checked and bound first, so AppealMessageBinding.bind runs even
      // if recyclerView or a later id then turns out to be missing.
      View layoutPaymentRaiseComplaint = ViewBindings.findChildViewById(rootView, R.id.layout_payment_raise_complaint);
      if (layoutPaymentRaiseComplaint == null) {
        id = R.id.layout_payment_raise_complaint;
        break missingId;
      }
      AppealMessageBinding binding_raiseComplaintLayout = AppealMessageBinding.bind(layoutPaymentRaiseComplaint);

      // The generic result is cast to RecyclerView here. A view with this id but another class
      // fails with ClassCastException instead of the missing-view message.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollview);
      if (scrollView == null) {
        id = R.id.scrollview;
        break missingId;
      }

      StateViewLayout stateView = ViewBindings.findChildViewById(rootView, R.id.stateView);
      if (stateView == null) {
        id = R.id.stateView;
        break missingId;
      }

      View toolbarContent = ViewBindings.findChildViewById(rootView, R.id.toolbarContent);
      if (toolbarContent == null) {
        id = R.id.toolbarContent;
        break missingId;
      }
      // The second nested binding, built from the view under toolbarContent after the other four
      // checks pass.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbarContent);

      return new PaymentCriteriaBinding((ConstraintLayout) rootView, binding_raiseComplaintLayout,
          recyclerView, scrollView, stateView, binding_toolbar);
    }
    // getResourceName gives the package:id/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
