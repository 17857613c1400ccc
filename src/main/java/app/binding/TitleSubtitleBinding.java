/*
 * Binds a small layout holding a title and a subtitle text view under a ConstraintLayout root.
 * Only bind is offered, so callers pass a view that is already inflated; a missing text view ends
 * in a NullPointerException naming its id.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import sa.gov.ca.R;

public final class TitleSubtitleBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  public final androidx.appcompat.widget.AppCompatTextView subtitleText;

  public final androidx.appcompat.widget.AppCompatTextView titleText;

  private TitleSubtitleBinding(ConstraintLayout rootView,
      androidx.appcompat.widget.AppCompatTextView subtitleText,
      androidx.appcompat.widget.AppCompatTextView titleText) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TitleSubtitleBinding bind(View rootView) {
    int id;
    missingId: {
      // The subtitle is looked up before the title, so if both are absent only tv_sub_title is
      // named.
      id = R.id.tv_sub_title;
      androidx.appcompat.widget.AppCompatTextView subtitleText =
          (androidx.appcompat.widget.AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      androidx.appcompat.widget.AppCompatTextView titleText =
          (androidx.appcompat.widget.AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast runs last; a root of another type fails with ClassCastException even when
      // both text views were found.
      return new TitleSubtitleBinding((ConstraintLayout) rootView, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
