/*
 * Wraps an already-inflated dashboard menu of four card buttons, each with a text label: account
 * details, eligibility history, order details and payments. With no inflate method, callers supply
 * the root and call bind. bind resolves eight ids in order and throws naming the first one that is
 * absent.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

public final class DashboardMenuBinding implements ViewBinding {
  /**
   * Kept as a plain View. bind never casts the root, so any view type can serve as the menu root.
   */
  @NonNull
  private final View rootView;

  /**
   * Each card button has a separate TextView field for its label, so label text and click handling
   * are reached through different fields.
   */
  @NonNull
  public final CardView accountDetailsButton;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final CardView eligibilityHistoryButton;

  @NonNull
  public final TextView eligibilityText;

  @NonNull
  public final CardView orderDetailsButton;

  @NonNull
  public final TextView orderText;

  /**
   * Declared after orderText in field order, but bind looks it up after orderText and before
   * paymentsButton, which is the same order the constructor uses.
   */
  @NonNull
  public final TextView paymentText;

  @NonNull
  public final CardView paymentsButton;

  private DashboardMenuBinding(@NonNull View rootView, @NonNull CardView accountDetailsButton,
      @NonNull TextView accountText, @NonNull CardView eligibilityHistoryButton,
      @NonNull TextView eligibilityText, @NonNull CardView orderDetailsButton,
      @NonNull TextView orderText, @NonNull TextView paymentText,
      @NonNull CardView paymentsButton) {
    this.rootView = rootView;
    this.accountDetailsButton = accountDetailsButton;
    this.accountText = accountText;
    this.eligibilityHistoryButton = eligibilityHistoryButton;
    this.eligibilityText = eligibilityText;
    this.orderDetailsButton = orderDetailsButton;
    this.orderText = orderText;
    this.paymentText = paymentText;
    this.paymentsButton = paymentsButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardMenuBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // Checked in this order: accountDetailsButton, accountTextView, eligibilityHistoryButton,
      // eligibilityTextView, orderDetailsButton, orderTextView, paymentTextView, paymentsButton.
      // Only the first absent id is reported.
      CardView accountDetailsButton = ViewBindings.findChildViewById(rootView, R.id.accountDetailsButton);
      if (accountDetailsButton == null) {
        id = R.id.accountDetailsButton;
        break missingId;
      }

      // The label ids end in TextView while the fields end in Text. A view found under the id but
      // of another class fails at this assignment with ClassCastException.
      TextView accountText = ViewBindings.findChildViewById(rootView, R.id.accountTextView);
      if (accountText == null) {
        id = R.id.accountTextView;
        break missingId;
      }

      CardView eligibilityHistoryButton = ViewBindings.findChildViewById(rootView, R.id.eligibilityHistoryButton);
      if (eligibilityHistoryButton == null) {
        id = R.id.eligibilityHistoryButton;
        break missingId;
      }

      TextView eligibilityText = ViewBindings.findChildViewById(rootView, R.id.eligibilityTextView);
      if (eligibilityText == null) {
        id = R.id.eligibilityTextView;
        break missingId;
      }

      CardView orderDetailsButton = ViewBindings.findChildViewById(rootView, R.id.orderDetailsButton);
      if (orderDetailsButton == null) {
        id = R.id.orderDetailsButton;
        break missingId;
      }

      TextView orderText = ViewBindings.findChildViewById(rootView, R.id.orderTextView);
      if (orderText == null) {
        id = R.id.orderTextView;
        break missingId;
      }

      TextView paymentText = ViewBindings.findChildViewById(rootView, R.id.paymentTextView);
      if (paymentText == null) {
        id = R.id.paymentTextView;
        break missingId;
      }

      CardView paymentsButton = ViewBindings.findChildViewById(rootView, R.id.paymentsButton);
      if (paymentsButton == null) {
        id = R.id.paymentsButton;
        break missingId;
      }

      // Passes rootView through as is, with no type check, unlike the other bindings that cast
      // their root.
      return new DashboardMenuBinding(rootView, accountDetailsButton, accountText,
          eligibilityHistoryButton, eligibilityText, orderDetailsButton, orderText, paymentText,
          paymentsButton);
    }
    // Reached only after a break, so id is always set. getResourceName gives the package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
