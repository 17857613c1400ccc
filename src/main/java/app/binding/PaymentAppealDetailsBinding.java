/*
 * Inflates or wraps the appeal-details screen. inflate creates the view tree and delegates to
 * bind. bind looks each required child up in a fixed order and wraps the two included layouts in
 * their own bindings. It returns one immutable holder or throws on the first missing id.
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
import sa.gov.ca.utils.custom_views.StateViewLayout;

/**
 * Binds activity_payment_appeal_details: the appeal's fields, the attachment section bound through
 * UploadedFileBinding, the upload button and the loading overlay.
 */
public final class PaymentAppealDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from the view with id includeToolbar, wrapped by ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final AppCompatTextView appealNumber;

  @NonNull
  public final AppCompatTextView appealCategory;

  @NonNull
  public final AppCompatTextView appealDate;

  @NonNull
  public final AppCompatTextView appealStatus;

  @NonNull
  public final AppCompatTextView rejectReason;

  /**
   * Built from the view with id layout_attachments_section.
   */
  @NonNull
  public final UploadedFileBinding attachmentsSection;

  @NonNull
  public final AppCompatButton uploadAttachmentButton;

  /**
   * Filled from the view with id state_view.
   */
  @NonNull
  public final StateViewLayout loadingView;

  private PaymentAppealDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding toolbarLayout, @NonNull AppCompatTextView appealNumber,
      @NonNull AppCompatTextView appealCategory, @NonNull AppCompatTextView appealDate,
      @NonNull AppCompatTextView appealStatus, @NonNull AppCompatTextView rejectReason,
      @NonNull UploadedFileBinding attachmentsSection, @NonNull AppCompatButton uploadAttachmentButton,
      @NonNull StateViewLayout loadingView) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.appealNumber = appealNumber;
    this.appealCategory = appealCategory;
    this.appealDate = appealDate;
    this.appealStatus = appealStatus;
    this.rejectReason = rejectReason;
    this.attachmentsSection = attachmentsSection;
    this.uploadAttachmentButton = uploadAttachmentButton;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAppealDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAppealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent is used only for layout params. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_payment_appeal_details, parent, false);
    if (attachToParent) {
      // parent.addView runs only when attachToParent is true. Passing true with a null parent
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentAppealDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so the error path can name exactly which view was
    // absent.
    int id;
    missingId: {
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. A view missing inside the toolbar
      // layout throws from ToolbarBinding before any later id here is checked.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(includeToolbar);

      id = R.id.tvAppealNumber;
      AppCompatTextView appealNumber = ViewBindings.findChildViewById(rootView, id);
      if (appealNumber == null) {
        break missingId;
      }

      id = R.id.tvAppealCategory;
      AppCompatTextView appealCategory = ViewBindings.findChildViewById(rootView, id);
      if (appealCategory == null) {
        break missingId;
      }

      id = R.id.tvAppealDate;
      AppCompatTextView appealDate = ViewBindings.findChildViewById(rootView, id);
      if (appealDate == null) {
        break missingId;
      }

      id = R.id.tvAppealStatus;
      AppCompatTextView appealStatus = ViewBindings.findChildViewById(rootView, id);
      if (appealStatus == null) {
        break missingId;
      }

      id = R.id.tvRejectReason;
      AppCompatTextView rejectReason = ViewBindings.findChildViewById(rootView, id);
      if (rejectReason == null) {
        break missingId;
      }

      id = R.id.layout_attachments_section;
      View layoutAttachmentsSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachmentsSection == null) {
        break missingId;
      }
      // UploadedFileBinding.bind may throw its own exception for views missing inside the
      // attachments layout.
      UploadedFileBinding binding_attachmentsSection = UploadedFileBinding.bind(layoutAttachmentsSection);

      id = R.id.uploadAttachmentButton;
      AppCompatButton uploadAttachmentButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadAttachmentButton == null) {
        break missingId;
      }

      id = R.id.state_view;
      StateViewLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new PaymentAppealDetailsBinding((ConstraintLayout) rootView, binding_toolbarLayout,
          appealNumber, appealCategory, appealDate, appealStatus, rejectReason,
          binding_attachmentsSection, uploadAttachmentButton, loadingView);
    }
    // Example: if tvAppealDate is absent but the earlier views exist, id equals R.id.tvAppealDate.
    // The exception then reads "Missing required view with ID: " followed by the package and
    // id/tvAppealDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
