package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sa.gov.ca.R;

/**
 * Binds an existing view only. There is no inflate, so it is used on a layout already in a
 * hierarchy, such as an include.
 */
public final class PhoneInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final LinearLayoutCompat phoneContainer;

  private PhoneInputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText phoneInput, @NonNull LinearLayoutCompat phoneContainer) {
    this.rootView = rootView;
    this.phoneInput = phoneInput;
    this.phoneContainer = phoneContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayoutCompat, or the casts throw ClassCastException. A missing
   * et_phone throws NullPointerException naming it.
   */
  @NonNull
  public static PhoneInputBinding bind(@NonNull View rootView) {
    // The only required child is looked up; if it is missing, break out to the error below.
    int id;
    missingId: {
      id = R.id.et_phone;
      AppCompatEditText phoneInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      // The container is the root itself, so phoneContainer and getRoot() return the same object.
      LinearLayoutCompat phoneContainer = (LinearLayoutCompat) rootView;

      return new PhoneInputBinding((LinearLayoutCompat) rootView, phoneInput, phoneContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
