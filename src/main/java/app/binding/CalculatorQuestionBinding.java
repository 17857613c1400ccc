/*
 * Binds an already-inflated calculator question layout, holding a text view, a linear layout and a
 * question text found beneath the root. bind is the only factory: it looks the three up in turn
 * and stops at the first that is absent. Otherwise it casts the root to ConstraintLayout and
 * returns the holder.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

public final class CalculatorQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView calculatorText;

  @NonNull
  public final LinearLayout calculatorLayout;

  @NonNull
  public final TextView questionText;

  private CalculatorQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView calculatorText, @NonNull LinearLayout calculatorLayout,
      @NonNull TextView questionText) {
    this.rootView = rootView;
    this.calculatorText = calculatorText;
    this.calculatorLayout = calculatorLayout;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalculatorQuestionBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.calculator_text;
      AppCompatTextView calculatorText = ViewBindings.findChildViewById(rootView, id);
      if (calculatorText == null) {
        break missingId;
      }

      // The calculatorLayout field is filled from the view whose id is ll_calculator.
      id = R.id.ll_calculator;
      LinearLayout calculatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (calculatorLayout == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all lookups succeed, so a root of the wrong
      // type shows up here as ClassCastException, not as a missing view.
      return new CalculatorQuestionBinding((ConstraintLayout) rootView, calculatorText,
          calculatorLayout, questionText);
    }
    // getResourceName turns the failed id into its full resource name. For example, a missing
    // question text is reported with a name ending in id/question_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
