/*
 * Binds a card whose root is a CardView, exposing its buttons, text views, containers, a guideline
 * and two included sub-layouts. Only bind is provided, so the caller must supply a root inflated
 * elsewhere. bind walks the children in a fixed order and hands the two includes to
 * ResumePaymentBinding.bind and AppealsBinding.bind. It returns a binding only when every
 * reference has been found. A card bound this way therefore nests three bindings, each with its
 * own root: this one, the resume-payment one and the appeals one.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

/**
 * Each field reference is final and non-null, because bind throws before calling the constructor
 * if any lookup fails.
 */
public final class PaymentCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnRaiseAppeal;

  /**
   * Holds the binding for the include with ID content_dashboard_actions. Its root is a child of
   * this card, not the card itself.
   */
  @NonNull
  public final ResumePaymentBinding contentDashboardActions;

  @NonNull
  public final AppCompatTextView costValueTextView;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing, yet it is still required here: a
   * layout without a guideline view fails bind.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Holds the binding for the appeals include. AppealsBinding.bind casts that include's root to
   * ConstraintLayout and requires all five of its children.
   */
  @NonNull
  public final AppealsBinding layoutContentDashboardPaymentAppeals;

  @NonNull
  public final LinearLayoutCompat llAmount;

  @NonNull
  public final LinearLayout llPaymentDeduction;

  @NonNull
  public final AppCompatTextView monthlyPaymentTextView;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvDueDate;

  @NonNull
  public final AppCompatTextView tvPayment;

  @NonNull
  public final AppCompatTextView tvPaymentMsg;

  @NonNull
  public final AppCompatTextView tvPaymentState;

  @NonNull
  public final AppCompatTextView tvResidencyMsg;

  @NonNull
  public final AppCompatTextView tvZeroMsg;

  /**
   * The parameter order matches the argument order of the single call in bind, and both must
   * change together.
   */
  private PaymentCardBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnRaiseAppeal,
      @NonNull ResumePaymentBinding contentDashboardActions,
      @NonNull AppCompatTextView costValueTextView, @NonNull Guideline guideline,
      @NonNull AppealsBinding layoutContentDashboardPaymentAppeals,
      @NonNull LinearLayoutCompat llAmount, @NonNull LinearLayout llPaymentDeduction,
      @NonNull AppCompatTextView monthlyPaymentTextView, @NonNull AppCompatTextView tvCurrency,
      @NonNull AppCompatTextView tvDueDate, @NonNull AppCompatTextView tvPayment,
      @NonNull AppCompatTextView tvPaymentMsg, @NonNull AppCompatTextView tvPaymentState,
      @NonNull AppCompatTextView tvResidencyMsg, @NonNull AppCompatTextView tvZeroMsg) {
    this.rootView = rootView;
    this.btnRaiseAppeal = btnRaiseAppeal;
    this.contentDashboardActions = contentDashboardActions;
    this.costValueTextView = costValueTextView;
    this.guideline = guideline;
    this.layoutContentDashboardPaymentAppeals = layoutContentDashboardPaymentAppeals;
    this.llAmount = llAmount;
    this.llPaymentDeduction = llPaymentDeduction;
    this.monthlyPaymentTextView = monthlyPaymentTextView;
    this.tvCurrency = tvCurrency;
    this.tvDueDate = tvDueDate;
    this.tvPayment = tvPayment;
    this.tvPaymentMsg = tvPaymentMsg;
    this.tvPaymentState = tvPaymentState;
    this.tvResidencyMsg = tvResidencyMsg;
    this.tvZeroMsg = tvZeroMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentCardBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Each break leaves id set to the ID that was just tried, and the throw after this block
    // reports that ID.
    missingId: {
      id = R.id.btn_raise_appeal;
      AppCompatButton btnRaiseAppeal = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRaiseAppeal == null) {
        break missingId;
      }

      // The include is fetched as a plain View because only its own binding class knows its type
      // and checks its children.
      id = R.id.content_dashboard_actions;
      View contentDashboardActions = ViewBindings.findChildViewById(rootView, id);
      if (contentDashboardActions == null) {
        break missingId;
      }
      // The include is bound only after its root view is confirmed non-null. Failures inside
      // ResumePaymentBinding.bind surface from this call, not through the missing-id message
      // below.
      ResumePaymentBinding contentDashboardActionsBinding = ResumePaymentBinding.bind(contentDashboardActions);

      // This lookup runs only after the resume-payment include has bound successfully, so a
      // failure inside that include hides any missing views further down this card.
      id = R.id.costValueTextView;
      AppCompatTextView costValueTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (costValueTextView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // If this include's root exists but lacks, for example, tv_appeals_status,
      // AppealsBinding.bind throws and its message names tv_appeals_status, not this include's ID.
      id = R.id.layout_content_dashboard_payment_appeals;
      View layoutContentDashboardPaymentAppeals = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentDashboardPaymentAppeals == null) {
        break missingId;
      }
      AppealsBinding layoutContentDashboardPaymentAppealsBinding = AppealsBinding.bind(layoutContentDashboardPaymentAppeals);

      id = R.id.ll_amount;
      LinearLayoutCompat llAmount = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_payment_deduction;
      // Note the types here: ll_payment_deduction is cast to a plain LinearLayout, while ll_amount
      // above is cast to LinearLayoutCompat.
      LinearLayout llPaymentDeduction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPaymentDeduction == null) {
        break missingId;
      }

      id = R.id.monthlyPaymentTextView;
      AppCompatTextView monthlyPaymentTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (monthlyPaymentTextView == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      AppCompatTextView tvCurrency = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_due_date;
      AppCompatTextView tvDueDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      AppCompatTextView tvPayment = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_payment_msg;
      AppCompatTextView tvPaymentMsg = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMsg == null) {
        break missingId;
      }

      id = R.id.tv_payment_state;
      AppCompatTextView tvPaymentState = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentState == null) {
        break missingId;
      }

      id = R.id.tv_residency_msg;
      AppCompatTextView tvResidencyMsg = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResidencyMsg == null) {
        break missingId;
      }

      id = R.id.tv_zero_msg;
      AppCompatTextView tvZeroMsg = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZeroMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView. By this point every
      // other argument is non-null.
      return new PaymentCardBinding((CardView) rootView, btnRaiseAppeal,
          contentDashboardActionsBinding, costValueTextView, guideline,
          layoutContentDashboardPaymentAppealsBinding, llAmount, llPaymentDeduction,
          monthlyPaymentTextView, tvCurrency, tvDueDate, tvPayment, tvPaymentMsg, tvPaymentState,
          tvResidencyMsg, tvZeroMsg);
    }
    // For example, if only tv_zero_msg is absent, every earlier lookup succeeds, id is
    // R.id.tv_zero_msg, and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
