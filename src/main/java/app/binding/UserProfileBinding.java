/*
 * Binds the user profile layout: a ConstraintLayout root with text views for name, state, payment
 * and dependents, a logout button with its progress bar, and a plain separator view. Only bind is
 * offered, taking a view that is already inflated. It looks up the eleven children in a fixed
 * order and builds the binding only if every one is found; otherwise it throws a
 * NullPointerException naming the first missing id. All fields are final and set once by the
 * private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import sa.gov.ca.R;

public final class UserProfileBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView costValueText;

  public final Button logoutButton;

  public final MaterialProgressBar logoutProgressBar;

  public final TextView monthlyPaymentStatusText;

  public final TextView monthlyPaymentText;

  public final TextView dependentsCountText;

  public final TextView qualifiedDependentsText;

  public final TextView stateText;

  public final TextView titleText;

  public final TextView userFullNameText;

  /**
   * Typed as plain View, so any class the layout uses under this id is accepted.
   */
  public final View separatorView;

  private UserProfileBinding(ConstraintLayout rootView, TextView costValueText,
      Button logoutButton, MaterialProgressBar logoutProgressBar,
      TextView monthlyPaymentStatusText, TextView monthlyPaymentText,
      TextView dependentsCountText, TextView qualifiedDependentsText,
      TextView stateText, TextView titleText, TextView userFullNameText,
      View separatorView) {
    this.rootView = rootView;
    this.costValueText = costValueText;
    this.logoutButton = logoutButton;
    this.logoutProgressBar = logoutProgressBar;
    this.monthlyPaymentStatusText = monthlyPaymentStatusText;
    this.monthlyPaymentText = monthlyPaymentText;
    this.dependentsCountText = dependentsCountText;
    this.qualifiedDependentsText = qualifiedDependentsText;
    this.stateText = stateText;
    this.titleText = titleText;
    this.userFullNameText = userFullNameText;
    this.separatorView = separatorView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UserProfileBinding bind(View rootView) {
    int id;
    // Leaving this labeled block early skips the constructor call; the code after it runs only for
    // a missing view and reads id to name it.
    missingId: {
      // Lookups follow this order, so when several views are absent the message names the
      // earliest, here costValueTextView.
      id = R.id.costValueTextView;
      TextView costValueText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (costValueText == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      Button logoutButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.logoutProgressBar;
      // Cast to MaterialProgressBar; a view of another class under this id throws
      // ClassCastException rather than being reported as missing.
      MaterialProgressBar logoutProgressBar = (MaterialProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (logoutProgressBar == null) {
        break missingId;
      }

      id = R.id.monthlyPaymentStatus;
      TextView monthlyPaymentStatusText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (monthlyPaymentStatusText == null) {
        break missingId;
      }

      id = R.id.monthlyPaymentTextView;
      TextView monthlyPaymentText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (monthlyPaymentText == null) {
        break missingId;
      }

      id = R.id.numberOfDependentsTextView;
      TextView dependentsCountText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dependentsCountText == null) {
        break missingId;
      }

      id = R.id.qualifiedDependentsTextView;
      TextView qualifiedDependentsText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (qualifiedDependentsText == null) {
        break missingId;
      }

      id = R.id.stateTextView;
      TextView stateText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      // The view under the id textView is exposed as titleText; the field name does not follow the
      // id, so it is looked up only through textView.
      id = R.id.textView;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.userFullNameTextView;
      TextView userFullNameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (userFullNameText == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is applied, so this step can fail only when the id is absent, never because of the
      // view's class.
      View separatorView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The root cast runs last; a root that is not a ConstraintLayout throws ClassCastException
      // even after all eleven lookups have succeeded.
      return new UserProfileBinding((ConstraintLayout) rootView, costValueText, logoutButton,
          logoutProgressBar, monthlyPaymentStatusText, monthlyPaymentText, dependentsCountText,
          qualifiedDependentsText, stateText, titleText, userFullNameText, separatorView);
    }
    // Reached only through a break, so id is the first missing view's id; getResourceName turns it
    // into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
