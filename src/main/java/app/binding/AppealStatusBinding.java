/*
 * Holds typed references to the views of an appeal-status card whose root is a CardView, so
 * callers reach each button and text view without repeated lookups. The only way in is the static
 * bind, which takes an already-inflated view, finds each required child by id in a fixed order,
 * wraps the nested appeals section in its own AppealsBinding, and passes everything to the private
 * constructor. There is no inflate method here, so the caller must inflate or include the layout
 * first.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

public final class AppealStatusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnRaiseAppeal;

  @NonNull
  public final AppCompatButton btnRaiseAppealTour;

  @NonNull
  public final AppCompatButton btnReApply;

  @NonNull
  public final AppCompatButton btnVisitPortal;

  @NonNull
  public final AppCompatTextView eligibilityJustificationTextView;

  @NonNull
  public final Guideline guideline;

  /**
   * Binding for the nested appeals section, built by AppealsBinding.bind on the view found under
   * the layout_content_dashboard_eligibility_appeals id rather than kept as a raw View.
   */
  @NonNull
  public final AppealsBinding layoutContentDashboardEligibilityAppeals;

  @NonNull
  public final AppCompatTextView monthlyPaymentTextView;

  @NonNull
  public final AppCompatTextView reApplyTextView;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private AppealStatusBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnRaiseAppeal,
      @NonNull AppCompatButton btnRaiseAppealTour, @NonNull AppCompatButton btnReApply,
      @NonNull AppCompatButton btnVisitPortal,
      @NonNull AppCompatTextView eligibilityJustificationTextView, @NonNull Guideline guideline,
      @NonNull AppealsBinding layoutContentDashboardEligibilityAppeals,
      @NonNull AppCompatTextView monthlyPaymentTextView,
      @NonNull AppCompatTextView reApplyTextView, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.btnRaiseAppeal = btnRaiseAppeal;
    this.btnRaiseAppealTour = btnRaiseAppealTour;
    this.btnReApply = btnReApply;
    this.btnVisitPortal = btnVisitPortal;
    this.eligibilityJustificationTextView = eligibilityJustificationTextView;
    this.guideline = guideline;
    this.layoutContentDashboardEligibilityAppeals = layoutContentDashboardEligibilityAppeals;
    this.monthlyPaymentTextView = monthlyPaymentTextView;
    this.reApplyTextView = reApplyTextView;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppealStatusBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      // Each id is stored in the outer variable before its lookup so that, after a break, the code
      // below the block still knows which id failed.
      id = R.id.btn_raise_appeal;
      AppCompatButton btnRaiseAppeal = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRaiseAppeal == null) {
        break missingId;
      }

      id = R.id.btn_raise_appeal_tour;
      AppCompatButton btnRaiseAppealTour = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRaiseAppealTour == null) {
        break missingId;
      }

      id = R.id.btn_re_apply;
      AppCompatButton btnReApply = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnReApply == null) {
        break missingId;
      }

      id = R.id.btn_visit_portal;
      AppCompatButton btnVisitPortal = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnVisitPortal == null) {
        break missingId;
      }

      id = R.id.eligibilityJustificationTextView;
      AppCompatTextView eligibilityJustificationTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (eligibilityJustificationTextView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layout_content_dashboard_eligibility_appeals;
      View layoutContentDashboardEligibilityAppeals = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentDashboardEligibilityAppeals == null) {
        break missingId;
      }
      // AppealsBinding.bind runs its own checks on the nested section and can throw for a missing
      // inner view, naming that inner id instead of this one.
      AppealsBinding binding_layoutContentDashboardEligibilityAppeals = AppealsBinding.bind(layoutContentDashboardEligibilityAppeals);

      id = R.id.monthlyPaymentTextView;
      AppCompatTextView monthlyPaymentTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (monthlyPaymentTextView == null) {
        break missingId;
      }

      id = R.id.reApplyTextView;
      AppCompatTextView reApplyTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (reApplyTextView == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast of rootView to CardView happens
      // here, after the children were checked.
      return new AppealStatusBinding((CardView) rootView, btnRaiseAppeal, btnRaiseAppealTour,
          btnReApply, btnVisitPortal, eligibilityJustificationTextView, guideline,
          binding_layoutContentDashboardEligibilityAppeals, monthlyPaymentTextView, reApplyTextView,
          tvStatus);
    }
    // Example: if btn_raise_appeal_tour is absent, id still holds R.id.btn_raise_appeal_tour,
    // getResourceName turns it into its package:id/btn_raise_appeal_tour form, and the thrown
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
