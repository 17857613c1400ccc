package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import sa.gov.ca.R;

/**
 * Typed references to the eleven views of the user profile layout. Only bind creates instances,
 * after every lookup returned non-null, so each public field can be used without a null check.
 */
public final class UserProfileBinding implements e1.a_2 {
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
  public ConstraintLayout a() {
    return rootView;
  }

  /**
   * Binds to an already inflated view, since this class has no inflate method. The root must be a
   * ConstraintLayout or the final cast throws ClassCastException.
   */
  public static UserProfileBinding bind(View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null result. If several views are absent,
    // only the first one is reported.
    missingId: {
      id = R.id.costValueTextView;
      TextView costValueText = (TextView) e1.b_2.a(rootView, id);
      if (costValueText == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      Button logoutButton = (Button) e1.b_2.a(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.logoutProgressBar;
      MaterialProgressBar logoutProgressBar = (MaterialProgressBar) e1.b_2.a(rootView, id);
      if (logoutProgressBar == null) {
        break missingId;
      }

      id = R.id.monthlyPaymentStatus;
      TextView monthlyPaymentStatusText = (TextView) e1.b_2.a(rootView, id);
      if (monthlyPaymentStatusText == null) {
        break missingId;
      }

      id = R.id.monthlyPaymentTextView;
      TextView monthlyPaymentText = (TextView) e1.b_2.a(rootView, id);
      if (monthlyPaymentText == null) {
        break missingId;
      }

      id = R.id.numberOfDependentsTextView;
      TextView dependentsCountText = (TextView) e1.b_2.a(rootView, id);
      if (dependentsCountText == null) {
        break missingId;
      }

      id = R.id.qualifiedDependentsTextView;
      TextView qualifiedDependentsText = (TextView) e1.b_2.a(rootView, id);
      if (qualifiedDependentsText == null) {
        break missingId;
      }

      id = R.id.stateTextView;
      TextView stateText = (TextView) e1.b_2.a(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView titleText = (TextView) e1.b_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.userFullNameTextView;
      TextView userFullNameText = (TextView) e1.b_2.a(rootView, id);
      if (userFullNameText == null) {
        break missingId;
      }

      // Kept as a plain View with no cast, so any view type under this ID is accepted.
      id = R.id.view;
      View separatorView = e1.b_2.a(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new UserProfileBinding((ConstraintLayout) rootView, costValueText, logoutButton,
          logoutProgressBar, monthlyPaymentStatusText, monthlyPaymentText, dependentsCountText,
          qualifiedDependentsText, stateText, titleText, userFullNameText, separatorView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
