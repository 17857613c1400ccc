/*
 * Binds the tour dialog layout: a ConstraintLayout root with a blur view, a close image, next and
 * previous buttons, a page indicator, a navigation layout, two text views and a ViewPager2. The
 * inflate methods inflate detached and hand the root to bind. bind looks up all nine children in a
 * fixed order and builds the binding only when each is found; the first missing one ends the
 * search and is named in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import eightbitlab.com.blurview.BlurView;

import sa.gov.ca.R;
import sa.gov.ca.utils.custom_views.HorizontalPageIndicator;

public final class TourDialogBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  public final BlurView blurView;

  public final AppCompatImageView closeButton;

  public final MaterialButton nextButton;

  public final MaterialButton previousButton;

  public final HorizontalPageIndicator pageIndicator;

  public final ConstraintLayout navigationLayout;

  public final AppCompatTextView howCanText;

  public final AppCompatTextView titleText;

  public final ViewPager2 viewPager;

  private TourDialogBinding(ConstraintLayout rootView, BlurView blurView,
      AppCompatImageView closeButton, MaterialButton nextButton,
      MaterialButton previousButton, HorizontalPageIndicator pageIndicator,
      ConstraintLayout navigationLayout, AppCompatTextView howCanText,
      AppCompatTextView titleText, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.closeButton = closeButton;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.pageIndicator = pageIndicator;
    this.navigationLayout = navigationLayout;
    this.howCanText = howCanText;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TourDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TourDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The dialog_tour layout is inflated detached so the parent's layout params apply; it is added
    // to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TourDialogBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching and breaks out of this block on null, so the code
    // after the block always knows which view was missing. A view present under an id but of a
    // different class fails at its cast with ClassCastException instead.
    missingId: {
      id = R.id.blur_view;
      BlurView blurView = (BlurView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView closeButton = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton nextButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      MaterialButton previousButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      HorizontalPageIndicator pageIndicator = (HorizontalPageIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.layout_navigation;
      // This ConstraintLayout is a child found by id and is a different object from the root,
      // which is also a ConstraintLayout.
      ConstraintLayout navigationLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.tv_how_can;
      AppCompatTextView howCanText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (howCanText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The search stays within this root, so tv_title binds only this dialog's text view even
      // though TitleSubtitleBinding looks up the same id.
      AppCompatTextView titleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs after all nine lookups, so a wrong root type is reported only once
      // every child was found.
      return new TourDialogBinding((ConstraintLayout) rootView, blurView, closeButton, nextButton,
          previousButton, pageIndicator, navigationLayout, howCanText, titleText, viewPager);
    }
    // For example, if btn_next and view_pager were both absent, id would still hold btn_next,
    // since the block stopped there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
