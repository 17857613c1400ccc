/*
 * Gives typed access to the views of the change-password screen so callers can reach them without
 * repeated findViewById calls. Each inflate overload builds the view tree from
 * R.layout.activity_change_password and hands its root to bind. bind looks up the six required ids
 * in turn, wraps the included toolbar in its own ToolbarBinding, and passes everything to the
 * private constructor. Every field is final and set once, so an instance reflects exactly the tree
 * it was built from. A layout missing any of the six ids makes bind throw instead of returning a
 * partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

/**
 * Binding for R.layout.activity_change_password. The root is a ScrollView, which getRoot() returns, and
 * one child is an included toolbar layout.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Private and typed as ScrollView; outside code reaches it through getRoot, whose narrower
   * return type spares callers a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton changePasswordButton;

  @NonNull
  public final MaterialProgressBar changePasswordProgressBar;

  @NonNull
  public final AppCompatEditText confirmNewPasswordEditText;

  @NonNull
  public final AppCompatEditText currentPasswordEditText;

  /**
   * A nested binding rather than a view: it wraps the root of the included toolbar layout.
   */
  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final AppCompatEditText newPasswordEditText;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityChangePasswordBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton changePasswordButton,
      @NonNull MaterialProgressBar changePasswordProgressBar,
      @NonNull AppCompatEditText confirmNewPasswordEditText,
      @NonNull AppCompatEditText currentPasswordEditText, @NonNull ToolbarBinding includeToolbar,
      @NonNull AppCompatEditText newPasswordEditText) {
    this.rootView = rootView;
    this.changePasswordButton = changePasswordButton;
    this.changePasswordProgressBar = changePasswordProgressBar;
    this.confirmNewPasswordEditText = confirmNewPasswordEditText;
    this.currentPasswordEditText = currentPasswordEditText;
    this.includeToolbar = includeToolbar;
    this.newPasswordEditText = newPasswordEditText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. With true, the inflater would return
    // parent instead of the new root, and bind needs the root itself. A non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, with id still
    // holding the id that was not found. Reaching the return means all six views exist.
    missingId: {
      id = R.id.changePasswordButton;
      // A view with this id but of another type fails the cast with ClassCastException; it is not
      // reported as missing.
      AppCompatButton changePasswordButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.changePasswordProgressBar;
      MaterialProgressBar changePasswordProgressBar = (MaterialProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (changePasswordProgressBar == null) {
        break missingId;
      }

      id = R.id.confirmNewPasswordEditText;
      AppCompatEditText confirmNewPasswordEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordEditText == null) {
        break missingId;
      }

      id = R.id.currentPasswordEditText;
      AppCompatEditText currentPasswordEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordEditText == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // Kept as a plain View because it is the root of the included layout, which is then handed
      // to ToolbarBinding.bind.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.newPasswordEditText;
      AppCompatEditText newPasswordEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView.
      return new ActivityChangePasswordBinding((ScrollView) rootView, changePasswordButton,
          changePasswordProgressBar, confirmNewPasswordEditText, currentPasswordEditText,
          binding_includeToolbar, newPasswordEditText);
    }
    // Lookups run in the order above, so only the first missing view is reported. For example, if
    // both confirmNewPasswordEditText and newPasswordEditText are absent, the message names
    // confirmNewPasswordEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
