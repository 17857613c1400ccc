/*
 * Binds the payment details layout, a ConstraintLayout root holding a custom payment list plus two
 * includes, a toolbar and an appeal message. Each include is passed to its own binding class. bind
 * checks the list first and then the two includes, and stops at the first one that is missing by
 * throwing a NullPointerException with its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import sa.gov.ca.R;
import sa.gov.ca.app.custom_views.CustomListView;

public final class PaymentDetailsBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  public final CustomListView paymentListView;

  public final ToolbarBinding toolbar;

  public final AppealMessageBinding raiseAppealView;

  private PaymentDetailsBinding(ConstraintLayout rootView,
      CustomListView paymentListView, ToolbarBinding toolbar,
      AppealMessageBinding raiseAppealView) {
    this.rootView = rootView;
    this.paymentListView = paymentListView;
    this.toolbar = toolbar;
    this.raiseAppealView = raiseAppealView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PaymentDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PaymentDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root is added by hand when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PaymentDetailsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.paymentListView;
      CustomListView paymentListView = (CustomListView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (paymentListView == null) {
        break missingId;
      }

      id = R.id.toolbarContent;
      // The toolbar include is looked up under toolbarContent, not includeToolbar, so the layout
      // must use this id.
      View toolbarContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarContent);

      id = R.id.view_raise_appeal;
      View viewRaiseAppeal = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewRaiseAppeal == null) {
        break missingId;
      }
      // Delegates to AppealMessageBinding.bind, which throws on its own missing views before this
      // binding is built.
      AppealMessageBinding raiseAppealView = AppealMessageBinding.bind(viewRaiseAppeal);

      return new PaymentDetailsBinding((ConstraintLayout) rootView, paymentListView, toolbar,
          raiseAppealView);
    }
    // Reached only through a break; getResourceName turns the numeric id into the resource's name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
