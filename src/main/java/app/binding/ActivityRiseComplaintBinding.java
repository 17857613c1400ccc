/*
 * Binds the complaint screen from R.layout.activity_rise_complaint into typed fields. These cover
 * a CustomListView, four Buttons, a progress bar, several text views, an upload area with its
 * image and message, and an included toolbar. inflate builds the FrameLayout tree and hands its
 * root to bind. bind resolves twelve ids one after another, wraps the include found at
 * R.id.toolbarContent in a ToolbarBinding, and constructs the binding only after every lookup has
 * succeeded. Most widgets are typed as platform classes such as android.widget.Button and
 * TextView, so AppCompat subclasses of those in the layout still pass the casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;
import sa.gov.ca.app.custom_views.CustomListView;

public final class ActivityRiseComplaintBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as CustomListView, so any view under this id that is not a CustomListView fails the cast
   * in bind.
   */
  @NonNull
  public final CustomListView currentPaymentListView;

  /**
   * Bound from R.id.iv_uploaded_file.
   */
  @NonNull
  public final ImageView ivUploadedFile;

  /**
   * The field name matches its id, R.id.paymentNotRecived, spelling included.
   */
  @NonNull
  public final Button paymentNotRecived;

  @NonNull
  public final Button paymentShort;

  @NonNull
  public final Button riseComplaintButton;

  @NonNull
  public final MaterialProgressBar riseComplaintProgressBar;

  @NonNull
  public final TextView textView;

  /**
   * A ToolbarBinding for the include with id toolbarContent, not a view.
   */
  @NonNull
  public final ToolbarBinding toolbarContent;

  @NonNull
  public final TextView updateMessage;

  @NonNull
  public final Button uploadFileButton;

  @NonNull
  public final LinearLayout uploadFileContainer;

  @NonNull
  public final TextView uploadFileMessage;

  /**
   * Private; bind supplies the root and twelve checked, non-null views in the same order as the
   * fields.
   */
  private ActivityRiseComplaintBinding(@NonNull FrameLayout rootView,
      @NonNull CustomListView currentPaymentListView, @NonNull ImageView ivUploadedFile,
      @NonNull Button paymentNotRecived, @NonNull Button paymentShort,
      @NonNull Button riseComplaintButton, @NonNull MaterialProgressBar riseComplaintProgressBar,
      @NonNull TextView textView, @NonNull ToolbarBinding toolbarContent,
      @NonNull TextView updateMessage, @NonNull Button uploadFileButton,
      @NonNull LinearLayout uploadFileContainer, @NonNull TextView uploadFileMessage) {
    this.rootView = rootView;
    this.currentPaymentListView = currentPaymentListView;
    this.ivUploadedFile = ivUploadedFile;
    this.paymentNotRecived = paymentNotRecived;
    this.paymentShort = paymentShort;
    this.riseComplaintButton = riseComplaintButton;
    this.riseComplaintProgressBar = riseComplaintProgressBar;
    this.textView = textView;
    this.toolbarContent = toolbarContent;
    this.updateMessage = updateMessage;
    this.uploadFileButton = uploadFileButton;
    this.uploadFileContainer = uploadFileContainer;
    this.uploadFileMessage = uploadFileMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiseComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiseComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With attaching, it would return parent, and bind must
    // receive the inflated FrameLayout root.
    View root = inflater.inflate(R.layout.activity_rise_complaint, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiseComplaintBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // The labeled block gives every failed lookup one exit to the shared throw, so each of the
    // twelve checks needs only a break.
    missingId: {
      id = R.id.currentPaymentListView;
      // If this id holds a view of another type, ClassCastException is thrown here instead of the
      // missing-view exception.
      CustomListView currentPaymentListView = (CustomListView) ViewBindings.findChildViewById(rootView, id);
      if (currentPaymentListView == null) {
        break missingId;
      }

      id = R.id.iv_uploaded_file;
      ImageView ivUploadedFile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUploadedFile == null) {
        break missingId;
      }

      id = R.id.paymentNotRecived;
      Button paymentNotRecived = (Button) ViewBindings.findChildViewById(rootView, id);
      if (paymentNotRecived == null) {
        break missingId;
      }

      id = R.id.paymentShort;
      Button paymentShort = (Button) ViewBindings.findChildViewById(rootView, id);
      if (paymentShort == null) {
        break missingId;
      }

      id = R.id.riseComplaintButton;
      Button riseComplaintButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (riseComplaintButton == null) {
        break missingId;
      }

      id = R.id.riseComplaintProgressBar;
      MaterialProgressBar riseComplaintProgressBar = (MaterialProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (riseComplaintProgressBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbarContent;
      // Found as a plain View and only afterwards wrapped, so a missing include is reported like
      // any other missing view.
      View toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarContent = ToolbarBinding.bind(toolbarContent);

      id = R.id.updateMessage;
      TextView updateMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateMessage == null) {
        break missingId;
      }

      id = R.id.uploadFileButton;
      Button uploadFileButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (uploadFileButton == null) {
        break missingId;
      }

      id = R.id.uploadFileContainer;
      LinearLayout uploadFileContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (uploadFileContainer == null) {
        break missingId;
      }

      id = R.id.uploadFileMessage;
      TextView uploadFileMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uploadFileMessage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityRiseComplaintBinding((FrameLayout) rootView, currentPaymentListView,
          ivUploadedFile, paymentNotRecived, paymentShort, riseComplaintButton,
          riseComplaintProgressBar, textView, binding_toolbarContent, updateMessage,
          uploadFileButton, uploadFileContainer, uploadFileMessage);
    }
    // Reports only the first absent id in lookup order. For example, with uploadFileButton and
    // uploadFileMessage both absent, the message names uploadFileButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
