/*
 * Gives typed access to the login screen, either by inflating the activity_login layout or by
 * binding a root the caller already has. inflate builds the view tree and hands it to bind. bind
 * finds each child by ID, wraps the two included layouts in their own binding classes, and returns
 * a holder with final references, or throws naming the first missing ID. The NestedScrollView root
 * is exposed twice, through getRoot() and through the nestedScrollView field. After bind returns,
 * only the tour button can be null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

public final class LoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This is null when the bound layout has no btn_tour view, so callers must check it before use.
   */
  @Nullable
  public final AppCompatButton btnTour;

  /**
   * This is the same object as rootView; bind takes it from the root cast and never searches for
   * it as a child.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView errorPasswordTextView;

  @NonNull
  public final AppCompatTextView errorUsernameTextView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Holds the binding for the included captcha layout rather than the raw view, so the included
   * children are reached through this object's own fields.
   */
  @NonNull
  public final CaptchaBinding layoutLoginCaptchaView;

  /**
   * Holds the binding for the include with ID layout_login_options_view, which is bound as a
   * CalculatorTicketsBinding.
   */
  @NonNull
  public final CalculatorTicketsBinding layoutLoginOptionsView;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final AppCompatButton nafazButton;

  @NonNull
  public final AppCompatEditText passwordEditText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView registrationButton;

  @NonNull
  public final AppCompatTextView resetPasswordButton;

  @NonNull
  public final AppCompatEditText usernameEditText;

  private LoginBinding(@NonNull NestedScrollView rootView, @Nullable AppCompatButton btnTour,
      @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatTextView errorPasswordTextView,
      @NonNull AppCompatTextView errorUsernameTextView, @NonNull AppCompatImageView imageView,
      @NonNull CaptchaBinding layoutLoginCaptchaView,
      @NonNull CalculatorTicketsBinding layoutLoginOptionsView, @NonNull AppCompatButton loginButton,
      @NonNull AppCompatButton nafazButton, @NonNull AppCompatEditText passwordEditText,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView registrationButton,
      @NonNull AppCompatTextView resetPasswordButton,
      @NonNull AppCompatEditText usernameEditText) {
    this.rootView = rootView;
    this.btnTour = btnTour;
    this.nestedScrollView = nestedScrollView;
    this.errorPasswordTextView = errorPasswordTextView;
    this.errorUsernameTextView = errorUsernameTextView;
    this.imageView = imageView;
    this.layoutLoginCaptchaView = layoutLoginCaptchaView;
    this.layoutLoginOptionsView = layoutLoginOptionsView;
    this.loginButton = loginButton;
    this.nafazButton = nafazButton;
    this.passwordEditText = passwordEditText;
    this.progressBar = progressBar;
    this.registrationButton = registrationButton;
    this.resetPasswordButton = resetPasswordButton;
    this.usernameEditText = usernameEditText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters that suit it.
    // Attaching stays false here and is done below, so inflate returns the layout's own root,
    // which bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the root is added as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // When any check breaks out of this block, id holds the ID that was just looked up.
    missingId: {
      // The tour button is optional, so it is not checked.
      AppCompatButton btnTour = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btn_tour);

      // This cast runs before any child is checked, so a root that is not a NestedScrollView fails
      // with ClassCastException rather than with a missing-view message.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.errorPasswordTextView;
      AppCompatTextView errorPasswordTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorPasswordTextView == null) {
        break missingId;
      }

      id = R.id.errorUsernameTextView;
      AppCompatTextView errorUsernameTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorUsernameTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_login_captcha_view;
      View layoutLoginCaptchaView = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginCaptchaView == null) {
        break missingId;
      }
      // CaptchaBinding.bind runs only once the include's root is known to exist. Anything it
      // throws propagates unchanged from this line and aborts the whole login bind.
      CaptchaBinding layoutLoginCaptchaViewBinding = CaptchaBinding.bind(layoutLoginCaptchaView);

      id = R.id.layout_login_options_view;
      View layoutLoginOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginOptionsView == null) {
        break missingId;
      }
      // The options include follows the same pattern: first a null check on its root, then binding
      // through its own class.
      CalculatorTicketsBinding layoutLoginOptionsViewBinding = CalculatorTicketsBinding.bind(layoutLoginOptionsView);

      id = R.id.loginButton;
      AppCompatButton loginButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.nafazButton;
      AppCompatButton nafazButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (nafazButton == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      AppCompatEditText passwordEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.registrationButton;
      AppCompatTextView registrationButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (registrationButton == null) {
        break missingId;
      }

      id = R.id.resetPasswordButton;
      AppCompatTextView resetPasswordButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      id = R.id.usernameEditText;
      AppCompatEditText usernameEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (usernameEditText == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. rootView and nestedScrollView
      // receive the same object.
      return new LoginBinding((NestedScrollView) rootView, btnTour, nestedScrollView,
          errorPasswordTextView, errorUsernameTextView, imageView, layoutLoginCaptchaViewBinding,
          layoutLoginOptionsViewBinding, loginButton, nafazButton, passwordEditText, progressBar,
          registrationButton, resetPasswordButton, usernameEditText);
    }
    // For example, if only loginButton is missing, every lookup before it succeeds, id equals
    // R.id.loginButton, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
