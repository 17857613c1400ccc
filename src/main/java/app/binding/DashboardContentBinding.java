/*
 * Gives typed access to the fragment_dashboard layout, which is built mostly from included cards.
 * inflate creates the layout and calls bind. bind finds the top bar, profile, dependents,
 * eligibility and payment includes by id and wraps each in its own binding, then finds the state
 * view and reuses the root as the content root. Lookups run in that fixed order and stop at the
 * first absent id, which is named in the thrown exception, so a returned holder has every field
 * set.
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

public final class DashboardContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the four after it are nested bindings of included cards, not views; each card's
   * own children are read through its binding rather than through this class.
   */
  @NonNull
  public final NotificationHeaderBinding topBar;

  @NonNull
  public final BeneficiaryProfileCardBinding beneficiaryProfile;

  @NonNull
  public final DependantsEligibilityBinding dependents;

  @NonNull
  public final AppealStatusBinding eligibility;

  @NonNull
  public final PaymentCardBinding payment;

  /**
   * This is the only child found as a plain view; every other field is either a nested binding or
   * the root itself.
   */
  @NonNull
  public final StateViewLayout stateView;

  @NonNull
  public final ConstraintLayout contentRoot;

  private DashboardContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NotificationHeaderBinding topBar,
      @NonNull BeneficiaryProfileCardBinding beneficiaryProfile,
      @NonNull DependantsEligibilityBinding dependents, @NonNull AppealStatusBinding eligibility,
      @NonNull PaymentCardBinding payment, @NonNull StateViewLayout stateView,
      @NonNull ConstraintLayout contentRoot) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.beneficiaryProfile = beneficiaryProfile;
    this.dependents = dependents;
    this.eligibility = eligibility;
    this.payment = payment;
    this.stateView = stateView;
    this.contentRoot = contentRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params and attaches explicitly below, so a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Only the first absent id is reported; for example, if both the dependents and payment
    // includes are missing, the error names the dependents layout and the payment id is never
    // checked.
    missingId: {
      id = R.id.content_dashboard_top_bar;
      View contentDashboardTopBar = ViewBindings.findChildViewById(rootView, id);
      if (contentDashboardTopBar == null) {
        break missingId;
      }
      // The include view is passed in already found, so the nested binding searches only inside it
      // and not across the whole fragment.
      NotificationHeaderBinding topBar = NotificationHeaderBinding.bind(contentDashboardTopBar);

      id = R.id.layout_content_dashboard_beneficiary_profile;
      View layoutContentDashboardBeneficiaryProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentDashboardBeneficiaryProfile == null) {
        break missingId;
      }
      BeneficiaryProfileCardBinding beneficiaryProfile = BeneficiaryProfileCardBinding.bind(layoutContentDashboardBeneficiaryProfile);

      id = R.id.layout_content_dashboard_dependents;
      View layoutContentDashboardDependents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentDashboardDependents == null) {
        break missingId;
      }
      DependantsEligibilityBinding dependents = DependantsEligibilityBinding.bind(layoutContentDashboardDependents);

      id = R.id.layout_content_dashboard_eligibility;
      View layoutContentDashboardEligibility = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentDashboardEligibility == null) {
        break missingId;
      }
      AppealStatusBinding eligibility = AppealStatusBinding.bind(layoutContentDashboardEligibility);

      id = R.id.layout_content_dashboard_payment;
      View layoutContentDashboardPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentDashboardPayment == null) {
        break missingId;
      }
      // The payment card binding is created only after the four earlier includes were found; an
      // earlier failure skips it entirely.
      PaymentCardBinding payment = PaymentCardBinding.bind(layoutContentDashboardPayment);

      id = R.id.state_view;
      StateViewLayout stateView = (StateViewLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // The content root is the root view itself, so it needs no lookup and cannot be missing;
      // contentRoot and getRoot() return the same ConstraintLayout.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      return new DashboardContentBinding((ConstraintLayout) rootView, topBar, beneficiaryProfile,
          dependents, eligibility, payment, stateView, contentRoot);
    }
    // Converts the failed id into its full resource name for the message; getResources is read
    // from the root view that was passed in.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
