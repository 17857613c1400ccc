/*
 * Binds the instructions dialog layout, exposing a confirmation button and two text views under a
 * ConstraintLayout root. inflate builds the layout without attaching it, adds it to the parent if
 * asked, and calls bind. bind finds the three children by id in order and returns the holder, or
 * throws a NullPointerException naming the first id that is absent.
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

public final class UpdateIbanInstructionsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirmationButton;

  @NonNull
  public final AppCompatTextView dialogSupTitle;

  @NonNull
  public final AppCompatTextView dialogTitle;

  private UpdateIbanInstructionsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confirmationButton, @NonNull AppCompatTextView dialogSupTitle,
      @NonNull AppCompatTextView dialogTitle) {
    this.rootView = rootView;
    this.confirmationButton = confirmationButton;
    this.dialogSupTitle = dialogSupTitle;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateIbanInstructionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without layout params from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateIbanInstructionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root rather than the parent.
    // attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.update_iban_instructions_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateIbanInstructionsDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.confirmation_button;
      AppCompatButton confirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationButton == null) {
        break missingId;
      }

      // The dialogSupTitle field is filled from id dialog_supTitle.
      id = R.id.dialog_supTitle;
      AppCompatTextView dialogSupTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSupTitle == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups succeed.
      return new UpdateIbanInstructionsDialogBinding((ConstraintLayout) rootView,
          confirmationButton, dialogSupTitle, dialogTitle);
    }
    // Example: if only dialog_title is missing, the first two lookups pass and the message ends
    // with the dialog_title resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
