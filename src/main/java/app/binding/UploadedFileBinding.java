/*
 * Binds an uploaded-file row: a LinearLayoutCompat root with two AppCompatTextViews, a file-name
 * TextView, a file icon ImageView and an image button. Only bind is offered, so the row must be
 * inflated elsewhere and its root passed in. bind looks up the five children in order and throws a
 * NullPointerException naming the first id that was not found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

public final class UploadedFileBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    /**
     * Found under appCompatTextView2.
     */
    public final AppCompatTextView textView2;

    public final AppCompatTextView attachmentType;

    public final TextView fileName;

    /**
     * Found under iv_uploaded_file; uploadButton is likewise found under upload_attachment.
     */
    public final ImageView fileIcon;

    public final AppCompatImageButton uploadButton;

    private UploadedFileBinding(LinearLayoutCompat rootView, AppCompatTextView textView2,
                                AppCompatTextView attachmentType, TextView fileName,
                                ImageView fileIcon, AppCompatImageButton uploadButton) {
        this.rootView = rootView;
        this.textView2 = textView2;
        this.attachmentType = attachmentType;
        this.fileName = fileName;
        this.fileIcon = fileIcon;
        this.uploadButton = uploadButton;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static UploadedFileBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.appCompatTextView2;
            // The explicit cast restates the generic return type; a view with this id but of
            // another class throws ClassCastException here rather than reaching the missing-view
            // message.
            AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.attachment_type;
            AppCompatTextView attachmentType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (attachmentType == null) {
                break missingId;
            }

            id = R.id.file_name;
            TextView fileName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fileName == null) {
                break missingId;
            }

            id = R.id.iv_uploaded_file;
            ImageView fileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (fileIcon == null) {
                break missingId;
            }

            id = R.id.upload_attachment;
            AppCompatImageButton uploadButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (uploadButton == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat; any other root class throws
            // ClassCastException at this cast even after all five children were found.
            return new UploadedFileBinding((LinearLayoutCompat) rootView, textView2, attachmentType,
                    fileName, fileIcon, uploadButton);
        }
        // Reached only by a break, with id still holding the lookup that returned null; for
        // example, a row lacking file_name reports id/file_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
