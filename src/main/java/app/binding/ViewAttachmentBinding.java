/*
 * Inflates or wraps the attachment viewer screen. bind resolves the toolbar include, the PDF view,
 * the image view, the error text and the progress bar in that order. The first missing view aborts
 * with a NullPointerException naming its id; otherwise all five go into one holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import sa.gov.ca.R;

/**
 * Binds activity_view_attachment: the toolbar, a PDF view and an image view for the attachment, an
 * error text and a progress bar.
 */
public final class ViewAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from the view with id includeToolbar and wrapped by ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ImageView attachmentImage;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ProgressBar progressBar;

  private ViewAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding toolbarLayout, @NonNull PDFView pdfView,
      @NonNull ImageView attachmentImage, @NonNull TextView errorText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.pdfView = pdfView;
    this.attachmentImage = attachmentImage;
    this.errorText = errorText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false keeps the view detached. parent only supplies layout params
    // until the explicit addView.
    View root = inflater.inflate(R.layout.activity_view_attachment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAttachmentBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it names the view that could not be found.
    int id;
    missingId: {
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Any failure inside the toolbar layout surfaces from ToolbarBinding before pdfView is
      // looked up.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(includeToolbar);

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.attachmentImage;
      ImageView attachmentImage = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImage == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewAttachmentBinding((ConstraintLayout) rootView, binding_toolbarLayout, pdfView,
          attachmentImage, errorText, progressBar);
    }
    // Example: with errorText absent, id is R.id.errorText, and the message ends with the
    // package's id/errorText name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
