/*
 * Binds an already inflated ConstraintLayout that holds two LinearLayoutCompat rows, ll_calculator
 * and ll_tickets. Only bind is offered, so the caller must inflate or include the layout elsewhere
 * and pass in its root view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sa.gov.ca.R;

public final class CalculatorTicketsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayoutCompat llCalculator;

  @NonNull
  public final LinearLayoutCompat llTickets;

  private CalculatorTicketsBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayoutCompat llCalculator, @NonNull LinearLayoutCompat llTickets) {
    this.root = root;
    this.llCalculator = llCalculator;
    this.llTickets = llTickets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CalculatorTicketsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_calculator;
      LinearLayoutCompat llCalculator = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llCalculator == null) {
        break missingId;
      }

      // This check runs after ll_calculator, so when both rows are absent the error names
      // ll_calculator.
      id = R.id.ll_tickets;
      LinearLayoutCompat llTickets = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llTickets == null) {
        break missingId;
      }

      // The view passed in must itself be a ConstraintLayout, or this cast throws a
      // ClassCastException.
      return new CalculatorTicketsBinding((ConstraintLayout) rootView, llCalculator, llTickets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
