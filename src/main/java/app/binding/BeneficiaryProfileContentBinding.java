/*
 * Wraps an already-inflated view whose root must be a LinearLayoutCompat and which contains
 * btn_application. bind resolves that one child, or fails with the missing id's resource name.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

/**
 * Section inside the beneficiary profile card with the button that opens the application. Only
 * bind exists; BeneficiaryProfileCardBinding passes its included view here.
 */
public final class BeneficiaryProfileContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton applicationButton;

  private BeneficiaryProfileContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton applicationButton) {
    this.rootView = rootView;
    this.applicationButton = applicationButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BeneficiaryProfileContentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path. At that point, id
    // still holds the id that was not found.
    missingId: {
      id = R.id.btn_application;
      AppCompatButton applicationButton = ViewBindings.findChildViewById(rootView, id);
      if (applicationButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is a different view type.
      return new BeneficiaryProfileContentBinding((LinearLayoutCompat) rootView, applicationButton);
    }
    // getResourceName gives the full package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
