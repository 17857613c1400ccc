/*
 * Binds the success dialog layout: a LinearLayout root with a subtitle text, a title text and an
 * image. inflate creates the layout detached, optionally adds it to the parent, and hands it to
 * bind. bind searches for the three children in order and throws a NullPointerException naming the
 * first absent id, so a built instance has all three.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

public final class SuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView supTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Found under the id iv_appeals rather than an id named icon, so a change to the layout must
   * keep that id on the image.
   */
  @NonNull
  public final AppCompatImageView icon;

  private SuccessDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView supTitle, @NonNull AppCompatTextView title,
      @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.supTitle = supTitle;
    this.title = title;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessDialogBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that finds a view of a different class under the same id fails with
    // ClassCastException at the assignment, not with the missing-view message below.
    missingId: {
      id = R.id.dialog_supTitle;
      AppCompatTextView supTitle = ViewBindings.findChildViewById(rootView, id);
      if (supTitle == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.iv_appeals;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new SuccessDialogBinding((LinearLayout) rootView, supTitle, title, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
