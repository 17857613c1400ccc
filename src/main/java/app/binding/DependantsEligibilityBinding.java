/*
 * Holds typed references to the views of a dependants-eligibility card with a CardView root: a
 * tour button, a guideline, four text views for dependant numbers and the last update, and a
 * nested appeals section. bind takes an already-inflated view, resolves each required child by id
 * in field order, turns the appeals include into an AppealsBinding, and hands the results to the
 * private constructor. There is no inflate method, so the layout must exist before binding.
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

public final class DependantsEligibilityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnRaiseAppealDependantsTour;

  @NonNull
  public final Guideline guideline;

  /**
   * Nested appeals binding; the field name differs from the id it comes from,
   * layout_content_dashboard_eligibility_appeals, the same id AppealStatusBinding uses for its
   * appeals section.
   */
  @NonNull
  public final AppealsBinding eligibilityAppealsCard;

  @NonNull
  public final AppCompatTextView tvDependantsEligibleNumber;

  @NonNull
  public final AppCompatTextView tvDependantsTotalNumber;

  @NonNull
  public final AppCompatTextView tvDependantsUnEligibleNumber;

  @NonNull
  public final AppCompatTextView tvLastUpdate;

  private DependantsEligibilityBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnRaiseAppealDependantsTour, @NonNull Guideline guideline,
      @NonNull AppealsBinding eligibilityAppealsCard,
      @NonNull AppCompatTextView tvDependantsEligibleNumber,
      @NonNull AppCompatTextView tvDependantsTotalNumber,
      @NonNull AppCompatTextView tvDependantsUnEligibleNumber,
      @NonNull AppCompatTextView tvLastUpdate) {
    this.rootView = rootView;
    this.btnRaiseAppealDependantsTour = btnRaiseAppealDependantsTour;
    this.guideline = guideline;
    this.eligibilityAppealsCard = eligibilityAppealsCard;
    this.tvDependantsEligibleNumber = tvDependantsEligibleNumber;
    this.tvDependantsTotalNumber = tvDependantsTotalNumber;
    this.tvDependantsUnEligibleNumber = tvDependantsUnEligibleNumber;
    this.tvLastUpdate = tvLastUpdate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DependantsEligibilityBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.btn_raise_appeal_dependants_tour;
      AppCompatButton btnRaiseAppealDependantsTour = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRaiseAppealDependantsTour == null) {
        break missingId;
      }

      // This binding needs a view under the id guideline in its own layout; AppealStatusBinding
      // looks up the same id in its card.
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layout_content_dashboard_eligibility_appeals;
      View eligibilityAppealsCard = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityAppealsCard == null) {
        break missingId;
      }
      // May itself throw if the nested section lacks one of its own views, in which case the
      // message names the inner id rather than layout_content_dashboard_eligibility_appeals.
      AppealsBinding binding_eligibilityAppealsCard = AppealsBinding.bind(eligibilityAppealsCard);

      id = R.id.tv_dependants_eligible_number;
      AppCompatTextView tvDependantsEligibleNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDependantsEligibleNumber == null) {
        break missingId;
      }

      id = R.id.tv_dependants_total_number;
      AppCompatTextView tvDependantsTotalNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDependantsTotalNumber == null) {
        break missingId;
      }

      id = R.id.tv_dependants_un_eligible_number;
      AppCompatTextView tvDependantsUnEligibleNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDependantsUnEligibleNumber == null) {
        break missingId;
      }

      id = R.id.tv_last_update;
      AppCompatTextView tvLastUpdate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      // rootView is cast to CardView only here, after every child was found, so a wrong root type
      // surfaces as a ClassCastException and not as a missing-view error.
      return new DependantsEligibilityBinding((CardView) rootView, btnRaiseAppealDependantsTour,
          guideline, binding_eligibilityAppealsCard, tvDependantsEligibleNumber,
          tvDependantsTotalNumber, tvDependantsUnEligibleNumber, tvLastUpdate);
    }
    // Example: if tv_dependants_total_number is missing, id still holds that value after the
    // break, and the NullPointerException message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
