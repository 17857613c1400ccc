/*
 * Wraps activity_calculator, a LinearLayout built from three included sections: a toolbar, an
 * entitlement summary and a set of household questions. bind finds each include by id in turn and
 * wraps it with that section's nested binding class, so this binding exposes only the three
 * sub-bindings and no plain views. A missing include ends the lookups and throws with that
 * include's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sa.gov.ca.R;

public final class CalculatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppBarToolbarBinding calculatorToolbar;

  @NonNull
  public final EntitlementSummaryBinding contentCalculation;

  @NonNull
  public final HouseholdQuestionsBinding contentCalculatorQuestions;

  private CalculatorBinding(@NonNull LinearLayout root,
      @NonNull AppBarToolbarBinding calculatorToolbar,
      @NonNull EntitlementSummaryBinding contentCalculation,
      @NonNull HouseholdQuestionsBinding contentCalculatorQuestions) {
    this.root = root;
    this.calculatorToolbar = calculatorToolbar;
    this.contentCalculation = contentCalculation;
    this.contentCalculatorQuestions = contentCalculatorQuestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the LinearLayout root and not the parent; the
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalculatorBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The lookup uses R.id.CalculatorToolbar as spelled, with a capital C, while the field is
      // calculatorToolbar.
      id = R.id.CalculatorToolbar;
      View CalculatorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (CalculatorToolbar == null) {
        break missingId;
      }
      AppBarToolbarBinding binding_CalculatorToolbar = AppBarToolbarBinding.bind(CalculatorToolbar);

      // The snake_case ids content_calculation and content_calculator_questions map to the fields
      // contentCalculation and contentCalculatorQuestions.
      id = R.id.content_calculation;
      View contentCalculation = ViewBindings.findChildViewById(rootView, id);
      if (contentCalculation == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its include is found. If a later include is missing, the
      // sub-bindings already built are dropped along with the thrown exception.
      EntitlementSummaryBinding binding_contentCalculation = EntitlementSummaryBinding.bind(contentCalculation);

      id = R.id.content_calculator_questions;
      View contentCalculatorQuestions = ViewBindings.findChildViewById(rootView, id);
      if (contentCalculatorQuestions == null) {
        break missingId;
      }
      HouseholdQuestionsBinding binding_contentCalculatorQuestions = HouseholdQuestionsBinding.bind(contentCalculatorQuestions);

      // The root must be a LinearLayout for this cast to succeed.
      return new CalculatorBinding((LinearLayout) rootView, binding_CalculatorToolbar,
          binding_contentCalculation, binding_contentCalculatorQuestions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
