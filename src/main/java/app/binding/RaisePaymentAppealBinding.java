/*
 * Binds the raise-payment-appeal screen: a ConstraintLayout root with a nested scroll container, a
 * custom list of payment details, an appeal button, a state view and a toolbar include. Both
 * inflate methods inflate detached and then call bind. bind looks up the five children in order
 * and builds the binding only if all are present; otherwise it reports the first missing id in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import sa.gov.ca.R;
import sa.gov.ca.app.custom_views.CustomListView;
import sa.gov.ca.utils.custom_views.StateViewLayout;

public final class RaisePaymentAppealBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  public final NestedScrollView scrollContainer;

  public final CustomListView paymentDetailsList;

  public final androidx.appcompat.widget.AppCompatButton raiseAppealButton;

  public final StateViewLayout stateView;

  public final ToolbarBinding toolbar;

  private RaisePaymentAppealBinding(ConstraintLayout rootView,
      NestedScrollView scrollContainer, CustomListView paymentDetailsList,
      androidx.appcompat.widget.AppCompatButton raiseAppealButton,
      StateViewLayout stateView, ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.scrollContainer = scrollContainer;
    this.paymentDetailsList = paymentDetailsList;
    this.raiseAppealButton = raiseAppealButton;
    this.stateView = stateView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RaisePaymentAppealBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RaisePaymentAppealBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_raise_payment_appeal, parent, false);
    // Attaching happens here rather than in inflate so the parent's layout params were applied; a
    // null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RaisePaymentAppealBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, scroll container first, so when several views are absent the
      // message names the earliest of them.
      id = R.id.nsContainer;
      NestedScrollView scrollContainer = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.payment_details;
      CustomListView paymentDetailsList = (CustomListView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsList == null) {
        break missingId;
      }

      id = R.id.raiseAppealButton;
      androidx.appcompat.widget.AppCompatButton raiseAppealButton =
          (androidx.appcompat.widget.AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (raiseAppealButton == null) {
        break missingId;
      }

      id = R.id.state_view;
      // A view under this id that is not a StateViewLayout fails this cast with ClassCastException
      // instead of being reported as missing.
      StateViewLayout stateView = (StateViewLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.toolbarContent;
      View toolbarContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }
      // Uses the toolbarContent id for the include; its inner views are checked by
      // ToolbarBinding.bind.
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarContent);

      // The cast requires a ConstraintLayout root and is reached only after every lookup has
      // succeeded.
      return new RaisePaymentAppealBinding((ConstraintLayout) rootView, scrollContainer,
          paymentDetailsList, raiseAppealButton, stateView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
