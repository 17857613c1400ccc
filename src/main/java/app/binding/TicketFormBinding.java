/*
 * Gives typed access to the views of the activity_tickets form: text inputs, captcha controls, two
 * category spinners with their arrows and error labels, an attachment area, a submit button and a
 * state view. inflate creates the layout and calls bind. bind resolves twenty-five children by id
 * in a fixed order, turns the toolbar and phone includes into nested bindings, and passes
 * everything to the private constructor. Lookup stops at the first absent id and throws an
 * exception naming it, so the holder is built only when every child exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sa.gov.ca.R;
import sa.gov.ca.utils.custom_views.StateViewLayout;

public final class TicketFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names differ from layout ids; the id behind each field is the one assigned just before
   * its lookup in bind, e.g. attachmentsText comes from R.id.attachments.
   */
  @NonNull
  public final AppCompatTextView attachmentsText;

  /**
   * Comes from R.id.captchImage, so search the layout resources by that id, not by this field
   * name.
   */
  @NonNull
  public final ImageView captchaImage;

  @NonNull
  public final LinearLayoutCompat captchaContent;

  @NonNull
  public final AppCompatEditText captchaEditText;

  @NonNull
  public final TextView captchaErrorText;

  @NonNull
  public final ImageView captchaRefresh;

  @NonNull
  public final AppCompatTextView dateOfBirthText;

  @NonNull
  public final AppCompatEditText nameEditText;

  @NonNull
  public final AppCompatEditText ninEditText;

  @NonNull
  public final AppCompatEditText requestExplanationEditText;

  @NonNull
  public final AppCompatEditText topicEditText;

  @NonNull
  public final TextView fileNameText;

  /**
   * This is the nested binding for the included toolbar; the form's toolbar views are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ImageView uploadedFileImage;

  /**
   * This is the nested PhoneInputBinding for the included phone section; it exposes phoneInput and
   * phoneContainer, and phoneContainer is that include's own root.
   */
  @NonNull
  public final PhoneInputBinding phoneSuggestion;

  @NonNull
  public final AppCompatImageView mainCategoryArrow;

  @NonNull
  public final AppCompatSpinner mainCategorySpinner;

  @NonNull
  public final TextView mainCategoryError;

  @NonNull
  public final AppCompatSpinner subCategorySpinner;

  @NonNull
  public final TextView subCategoryError;

  @NonNull
  public final ConstraintLayout subCategoryLayout;

  @NonNull
  public final StateViewLayout stateView;

  @NonNull
  public final AppCompatImageView subCategoryArrow;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatImageButton uploadAttachmentButton;

  /**
   * Only bind calls this, with arguments in field order; swapping two arguments of the same type,
   * such as the two spinners or two error TextViews, would still compile but would store the wrong
   * views.
   */
  private TicketFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView attachmentsText, @NonNull ImageView captchaImage,
      @NonNull LinearLayoutCompat captchaContent, @NonNull AppCompatEditText captchaEditText,
      @NonNull TextView captchaErrorText, @NonNull ImageView captchaRefresh,
      @NonNull AppCompatTextView dateOfBirthText, @NonNull AppCompatEditText nameEditText,
      @NonNull AppCompatEditText ninEditText,
      @NonNull AppCompatEditText requestExplanationEditText,
      @NonNull AppCompatEditText topicEditText, @NonNull TextView fileNameText,
      @NonNull ToolbarBinding toolbar, @NonNull ImageView uploadedFileImage,
      @NonNull PhoneInputBinding phoneSuggestion, @NonNull AppCompatImageView mainCategoryArrow,
      @NonNull AppCompatSpinner mainCategorySpinner, @NonNull TextView mainCategoryError,
      @NonNull AppCompatSpinner subCategorySpinner, @NonNull TextView subCategoryError,
      @NonNull ConstraintLayout subCategoryLayout, @NonNull StateViewLayout stateView,
      @NonNull AppCompatImageView subCategoryArrow, @NonNull AppCompatButton submitButton,
      @NonNull AppCompatImageButton uploadAttachmentButton) {
    this.rootView = rootView;
    this.attachmentsText = attachmentsText;
    this.captchaImage = captchaImage;
    this.captchaContent = captchaContent;
    this.captchaEditText = captchaEditText;
    this.captchaErrorText = captchaErrorText;
    this.captchaRefresh = captchaRefresh;
    this.dateOfBirthText = dateOfBirthText;
    this.nameEditText = nameEditText;
    this.ninEditText = ninEditText;
    this.requestExplanationEditText = requestExplanationEditText;
    this.topicEditText = topicEditText;
    this.fileNameText = fileNameText;
    this.toolbar = toolbar;
    this.uploadedFileImage = uploadedFileImage;
    this.phoneSuggestion = phoneSuggestion;
    this.mainCategoryArrow = mainCategoryArrow;
    this.mainCategorySpinner = mainCategorySpinner;
    this.mainCategoryError = mainCategoryError;
    this.subCategorySpinner = subCategorySpinner;
    this.subCategoryError = subCategoryError;
    this.subCategoryLayout = subCategoryLayout;
    this.stateView = stateView;
    this.subCategoryArrow = subCategoryArrow;
    this.submitButton = submitButton;
    this.uploadAttachmentButton = uploadAttachmentButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; addView below attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Checks follow the order of the ids, not the order of the fields; if both et_name and
      // et_nin are absent, only et_name is reported, because the block exits at the first failure.
      id = R.id.attachments;
      AppCompatTextView attachmentsText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (attachmentsText == null) {
        break missingId;
      }

      id = R.id.captchImage;
      ImageView captchaImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (captchaImage == null) {
        break missingId;
      }

      id = R.id.captchaContentView;
      LinearLayoutCompat captchaContent = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (captchaContent == null) {
        break missingId;
      }

      id = R.id.captchaEditText;
      AppCompatEditText captchaEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (captchaEditText == null) {
        break missingId;
      }

      id = R.id.captchaErrorView;
      TextView captchaErrorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captchaErrorText == null) {
        break missingId;
      }

      id = R.id.captchaRefresh;
      ImageView captchaRefresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (captchaRefresh == null) {
        break missingId;
      }

      id = R.id.et_date_of_birth;
      AppCompatTextView dateOfBirthText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthText == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText nameEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.et_nin;
      AppCompatEditText ninEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (ninEditText == null) {
        break missingId;
      }

      id = R.id.et_request_explanation;
      AppCompatEditText requestExplanationEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (requestExplanationEditText == null) {
        break missingId;
      }

      id = R.id.et_topic;
      AppCompatEditText topicEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (topicEditText == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileNameText == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // The include tag's id finds the toolbar's root, and ToolbarBinding then resolves its
      // children from that view alone.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.iv_uploaded_file;
      ImageView uploadedFileImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (uploadedFileImage == null) {
        break missingId;
      }

      id = R.id.layout_suggestion_phone_view;
      View layoutSuggestionPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuggestionPhone == null) {
        break missingId;
      }
      // PhoneInputBinding.bind requires et_phone inside this include and a LinearLayoutCompat
      // root; if et_phone is absent, it throws its own missing-view error naming et_phone, not an
      // id of this form.
      PhoneInputBinding phoneSuggestion = PhoneInputBinding.bind(layoutSuggestionPhone);

      id = R.id.main_category_down_arrow;
      AppCompatImageView mainCategoryArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainCategoryArrow == null) {
        break missingId;
      }

      id = R.id.sp_main_category;
      AppCompatSpinner mainCategorySpinner = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (mainCategorySpinner == null) {
        break missingId;
      }

      id = R.id.sp_main_category_error;
      TextView mainCategoryError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainCategoryError == null) {
        break missingId;
      }

      id = R.id.sp_sub_category;
      AppCompatSpinner subCategorySpinner = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (subCategorySpinner == null) {
        break missingId;
      }

      id = R.id.sp_sub_category_error;
      TextView subCategoryError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subCategoryError == null) {
        break missingId;
      }

      id = R.id.sp_sub_category_layout;
      ConstraintLayout subCategoryLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (subCategoryLayout == null) {
        break missingId;
      }

      // state_view is also used by other bindings in this package; searching from this root finds
      // this layout's copy.
      id = R.id.state_view;
      StateViewLayout stateView = (StateViewLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.sub_category_down_arrow;
      AppCompatImageView subCategoryArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (subCategoryArrow == null) {
        break missingId;
      }

      id = R.id.submit_ticket;
      AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // upload_attachment is also an id in FileAttachmentBinding's layout; this lookup returns the
      // first match found in this root's view tree.
      id = R.id.upload_attachment;
      AppCompatImageButton uploadAttachmentButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (uploadAttachmentButton == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the other views were already cast to their
      // declared types at lookup, where a wrong type would have failed first.
      return new TicketFormBinding((ConstraintLayout) rootView, attachmentsText, captchaImage,
          captchaContent, captchaEditText, captchaErrorText, captchaRefresh, dateOfBirthText,
          nameEditText, ninEditText, requestExplanationEditText, topicEditText, fileNameText,
          toolbar, uploadedFileImage, phoneSuggestion, mainCategoryArrow, mainCategorySpinner,
          mainCategoryError, subCategorySpinner, subCategoryError, subCategoryLayout, stateView,
          subCategoryArrow, submitButton, uploadAttachmentButton);
    }
    // For example, if only submit_ticket is missing, all twenty-three lookups before it pass, id
    // holds R.id.submit_ticket, and that full name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
