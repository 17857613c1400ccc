/*
 * Gives typed access to the activity_enable_biometric_login layout: two buttons, two text labels
 * and the username and password fields. The inflate overloads build that layout and always end in
 * bind. bind resolves the six children in the order authorize, cancel, description, password,
 * title, username, stops at the first one that is absent and throws with that id's resource name.
 * Every field is final and set once in the private constructor, so an instance exists only when
 * all six views were found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

public final class EnableBiometricLoginBinding implements ViewBinding {
  public final AppCompatButton authorizeButton;

  public final AppCompatButton cancelButton;

  public final AppCompatTextView descriptionText;

  public final AppCompatEditText passwordEditText;

  /**
   * The root view of the bound layout.
   */
  private final ConstraintLayout rootView;

  public final AppCompatTextView titleText;

  public final AppCompatEditText usernameEditText;

  /**
   * Buttons, text views and edit texts each come as a same-typed pair, so the compiler will not
   * catch username and password, for example, being swapped in the call from bind.
   */
  private EnableBiometricLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton authorizeButton, @NonNull AppCompatButton cancelButton,
      @NonNull AppCompatTextView descriptionText, @NonNull AppCompatEditText passwordEditText,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatEditText usernameEditText) {
    this.rootView = rootView;
    this.authorizeButton = authorizeButton;
    this.cancelButton = cancelButton;
    this.descriptionText = descriptionText;
    this.passwordEditText = passwordEditText;
    this.titleText = titleText;
    this.usernameEditText = usernameEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnableBiometricLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnableBiometricLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is applied only after inflation so that bind always receives the inflated root
    // itself, not the parent that inflate returns when asked to attach.
    View root = inflater.inflate(R.layout.activity_enable_biometric_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnableBiometricLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.authorize;
      // findChildViewById gives null when no view with this id is found under rootView, which the
      // check below turns into the missing-id path.
      AppCompatButton authorizeButton = ViewBindings.findChildViewById(rootView, id);
      if (authorizeButton == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.password;
      AppCompatEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.username;
      AppCompatEditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditText == null) {
        break missingId;
      }

      return new EnableBiometricLoginBinding((ConstraintLayout) rootView, authorizeButton,
          cancelButton, descriptionText, passwordEditText, titleText, usernameEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
