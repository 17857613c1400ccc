/*
 * Binds the update-communication-info screen: a LinearLayout root with five AppCompatEditText
 * fields (additional mobile, email confirmation, email, landline and mobile), an included toolbar,
 * an update button and a MaterialProgressBar. inflate builds the layout detached, attaches it to
 * the parent on request, and hands it to bind. bind resolves the eight children in a fixed order,
 * wraps the toolbar include in its own ToolbarBinding, and throws at the first missing id, so
 * every public field of a built instance is set.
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

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

public final class UpdateCommunicationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names drop the EditText suffix of their ids; this one is found under
   * additionalMobileNumberEditText, so searching the layout by field name will not find these
   * views.
   */
  @NonNull
  public final AppCompatEditText additionalMobileNumber;

  @NonNull
  public final AppCompatEditText emailConfirm;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final AppCompatEditText landlineNumber;

  @NonNull
  public final AppCompatEditText mobileNumber;

  @NonNull
  public final AppCompatButton updateButton;

  @NonNull
  public final MaterialProgressBar updateProgressBar;

  private UpdateCommunicationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText additionalMobileNumber, @NonNull AppCompatEditText emailConfirm,
      @NonNull AppCompatEditText email, @NonNull ToolbarBinding includeToolbar,
      @NonNull AppCompatEditText landlineNumber, @NonNull AppCompatEditText mobileNumber,
      @NonNull AppCompatButton updateButton,
      @NonNull MaterialProgressBar updateProgressBar) {
    this.rootView = rootView;
    this.additionalMobileNumber = additionalMobileNumber;
    this.emailConfirm = emailConfirm;
    this.email = email;
    this.includeToolbar = includeToolbar;
    this.landlineNumber = landlineNumber;
    this.mobileNumber = mobileNumber;
    this.updateButton = updateButton;
    this.updateProgressBar = updateProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateCommunicationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateCommunicationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root rather than parent, which
    // the LinearLayout cast in bind relies on.
    View root = inflater.inflate(R.layout.activity_update_communication_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateCommunicationInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, which is also the order in which failures are reported: if
    // both emailEditText and mobileNumberEditText are absent, only emailEditText is named, because
    // id is set to it and the block is left before mobileNumberEditText is tried.
    missingId: {
      id = R.id.additionalMobileNumberEditText;
      AppCompatEditText additionalMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (additionalMobileNumber == null) {
        break missingId;
      }

      id = R.id.emailConfirmEditText;
      AppCompatEditText emailConfirm = ViewBindings.findChildViewById(rootView, id);
      if (emailConfirm == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      AppCompatEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // A toolbar include without its inner toolbar makes ToolbarBinding.bind throw here, before
      // the landline and mobile fields are checked.
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.landlineNumberEditText;
      AppCompatEditText landlineNumber = ViewBindings.findChildViewById(rootView, id);
      if (landlineNumber == null) {
        break missingId;
      }

      id = R.id.mobileNumberEditText;
      AppCompatEditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.updateCommunicationInfoButton;
      AppCompatButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.updateCommunicationInfoProgressBar;
      MaterialProgressBar updateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (updateProgressBar == null) {
        break missingId;
      }

      // The constructor takes the views in the same order as the lookups; swapping two EditText
      // arguments would still compile, since they share a type, but would bind them to the wrong
      // fields.
      return new UpdateCommunicationInfoBinding((LinearLayout) rootView, additionalMobileNumber,
          emailConfirm, email, binding_includeToolbar, landlineNumber, mobileNumber, updateButton,
          updateProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
