/*
 * Gives typed access to the views of R.layout.activity_confirm_mobile: an OTP input, a confirm
 * button with its progress bar, two text views, a label container and an included toolbar, all
 * under a LinearLayout. Either inflate overload creates the tree and forwards its root to bind.
 * bind resolves the seven ids in turn, wraps the included toolbar in a ToolbarBinding, and only
 * then calls the private constructor. A binding is never built with a null field, because the
 * first id that cannot be found ends bind with an exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

public final class ActivityConfirmMobileBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton confirmOtpButton;

  @NonNull
  public final MaterialProgressBar confirmOtpProgressBar;

  /**
   * Holds a ToolbarBinding for the included layout, not the included view itself.
   */
  @NonNull
  public final ToolbarBinding includeToolbar;

  /**
   * Exposed as the LinearLayout itself; bind checks only that a view with this id exists and has
   * this type.
   */
  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final AppCompatTextView mobileNumberTextView;

  @NonNull
  public final AppCompatEditText otpEditText;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ActivityConfirmMobileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton confirmOtpButton,
      @NonNull MaterialProgressBar confirmOtpProgressBar, @NonNull ToolbarBinding includeToolbar,
      @NonNull LinearLayout labelLayout, @NonNull AppCompatTextView messageTextView,
      @NonNull AppCompatTextView mobileNumberTextView, @NonNull AppCompatEditText otpEditText) {
    this.rootView = rootView;
    this.confirmOtpButton = confirmOtpButton;
    this.confirmOtpProgressBar = confirmOtpProgressBar;
    this.includeToolbar = includeToolbar;
    this.labelLayout = labelLayout;
    this.messageTextView = messageTextView;
    this.mobileNumberTextView = mobileNumberTextView;
    this.otpEditText = otpEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because attaching here would make the inflater return parent
    // instead of the new root that bind needs.
    View root = inflater.inflate(R.layout.activity_confirm_mobile, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmMobileBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Every break leaves this block with id set to the id just looked up. The code after the block
    // turns that id into the exception message.
    missingId: {
      id = R.id.confirmOtpButton;
      AppCompatButton confirmOtpButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmOtpButton == null) {
        break missingId;
      }

      id = R.id.confirmOtpProgressBar;
      MaterialProgressBar confirmOtpProgressBar = (MaterialProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (confirmOtpProgressBar == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // Found as a plain View, then wrapped by ToolbarBinding.bind before the remaining lookups
      // run.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.labelLayout;
      LinearLayout labelLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      AppCompatTextView messageTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.mobileNumberTextView;
      AppCompatTextView mobileNumberTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberTextView == null) {
        break missingId;
      }

      id = R.id.otpEditText;
      AppCompatEditText otpEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (otpEditText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityConfirmMobileBinding((LinearLayout) rootView, confirmOtpButton,
          confirmOtpProgressBar, binding_includeToolbar, labelLayout, messageTextView,
          mobileNumberTextView, otpEditText);
    }
    // Only the first missing id, in lookup order, is reported. For example, with labelLayout and
    // otpEditText both absent, the message names labelLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
