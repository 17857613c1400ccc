/*
 * Gives typed access to the appeal dialog layout: a title, a subtitle, and confirm and cancel
 * buttons. inflate builds the tree from appeal_dialog and passes the root to bind. bind resolves
 * the four children in a fixed order and throws on the first one missing, so callers get either a
 * complete binding or an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

public final class AppealDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmationButton;

  /**
   * Looked up under dialog_supTitle, and titleText under dialog_title.
   */
  @NonNull
  public final AppCompatTextView supTitleText;

  @NonNull
  public final AppCompatTextView titleText;

  private AppealDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatButton confirmationButton,
      @NonNull AppCompatTextView supTitleText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmationButton = confirmationButton;
    this.supTitleText = supTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppealDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppealDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens only through addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.appeal_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppealDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // Checked in this order: cancel_button, confirmation_button, dialog_supTitle, dialog_title.
      // If both buttons are absent, only cancel_button appears in the message.
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, R.id.cancel_button);
      if (cancelButton == null) {
        id = R.id.cancel_button;
        break missingId;
      }

      AppCompatButton confirmationButton = ViewBindings.findChildViewById(rootView, R.id.confirmation_button);
      if (confirmationButton == null) {
        id = R.id.confirmation_button;
        break missingId;
      }

      AppCompatTextView supTitleText = ViewBindings.findChildViewById(rootView, R.id.dialog_supTitle);
      if (supTitleText == null) {
        id = R.id.dialog_supTitle;
        break missingId;
      }

      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, R.id.dialog_title);
      if (titleText == null) {
        id = R.id.dialog_title;
        break missingId;
      }

      // The root cast runs last, so a non-ConstraintLayout root surfaces only after all four
      // children are found.
      return new AppealDialogBinding((ConstraintLayout) rootView, cancelButton, confirmationButton,
          supTitleText, titleText);
    }
    // The name has the form package:id/entry, for example ending in id/dialog_title when the title
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
