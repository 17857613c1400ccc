/*
 * Binds the views of the fragment_current_payment layout into typed fields, so callers reach them
 * without repeated lookups. Either inflate overload creates that layout and passes its root to
 * bind; bind can also serve a view that was inflated elsewhere. bind finds five required children
 * by id, wraps the included appeal view in its own AppealMessageBinding, and builds a holder whose
 * fields never change. A missing child stops construction with an exception that names that id, so
 * a returned binding never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sa.gov.ca.R;
import sa.gov.ca.app.custom_views.CustomListView;

public final class CurrentPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomListView currentPaymentList;

  @NonNull
  public final NestedScrollView llTop;

  @NonNull
  public final CustomListView resumePaymentList;

  @NonNull
  public final AppCompatTextView paymentMessage;

  /**
   * This is not a view but the nested binding for the included appeal layout; reach that layout's
   * own children through it.
   */
  @NonNull
  public final AppealMessageBinding raiseAppealBinding;

  private CurrentPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomListView currentPaymentList, @NonNull NestedScrollView llTop,
      @NonNull CustomListView resumePaymentList, @NonNull AppCompatTextView paymentMessage,
      @NonNull AppealMessageBinding raiseAppealBinding) {
    this.rootView = rootView;
    this.currentPaymentList = currentPaymentList;
    this.llTop = llTop;
    this.resumePaymentList = resumePaymentList;
    this.paymentMessage = paymentMessage;
    this.raiseAppealBinding = raiseAppealBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout params; attaching happens
    // explicitly below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_current_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentPaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.currentPaymentListView;
      CustomListView currentPaymentList = (CustomListView) ViewBindings.findChildViewById(rootView, id);
      if (currentPaymentList == null) {
        break missingId;
      }

      id = R.id.ll_top;
      NestedScrollView llTop = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.resumePaymentView;
      CustomListView resumePaymentList = (CustomListView) ViewBindings.findChildViewById(rootView, id);
      if (resumePaymentList == null) {
        break missingId;
      }

      id = R.id.tv_payment_msg;
      AppCompatTextView paymentMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMessage == null) {
        break missingId;
      }

      id = R.id.view_raise_appeal;
      View viewRaiseAppeal = ViewBindings.findChildViewById(rootView, id);
      if (viewRaiseAppeal == null) {
        break missingId;
      }
      AppealMessageBinding raiseAppealBinding = AppealMessageBinding.bind(viewRaiseAppeal);

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new CurrentPaymentBinding((ConstraintLayout) rootView, currentPaymentList, llTop,
          resumePaymentList, paymentMessage, raiseAppealBinding);
    }
    // id still holds the lookup that failed: if ll_top is absent, the first lookup has passed and
    // id was just set to R.id.ll_top, so the message names that entry in its full resource-name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
