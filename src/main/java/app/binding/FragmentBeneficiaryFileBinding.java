/*
 * Gives typed access to the views of R.layout.fragment_beneficiary_file: a WebView, two progress
 * bars, a tour button and an included title bar, under a ConstraintLayout. inflate builds the tree
 * and passes its root to bind. bind resolves five ids in order, wraps the included bar in a
 * TitleSubtitleBinding, and constructs the binding only when all five are found. Otherwise it
 * throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

public final class FragmentBeneficiaryFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.btn_tour; the field name does not match the id.
   */
  @NonNull
  public final AppCompatButton tourButton;

  /**
   * Bound from R.id.circle_progress_bar. This is a separate view from progressBar, and bind
   * requires both.
   */
  @NonNull
  public final ProgressBar circleProgressBar;

  /**
   * Named toolbar but bound from the include with id layout_home_bar, and wrapped in a
   * TitleSubtitleBinding, not a ToolbarBinding.
   */
  @NonNull
  public final TitleSubtitleBinding toolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Private; only bind creates instances, after all five lookups succeed.
   */
  private FragmentBeneficiaryFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton tourButton, @NonNull ProgressBar circleProgressBar,
      @NonNull TitleSubtitleBinding toolbar, @NonNull ProgressBar progressBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.tourButton = tourButton;
    this.circleProgressBar = circleProgressBar;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeneficiaryFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeneficiaryFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is the root that bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_beneficiary_file, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeneficiaryFileBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id naming the view that was not found.
    missingId: {
      id = R.id.btn_tour;
      AppCompatButton tourButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (tourButton == null) {
        break missingId;
      }

      id = R.id.circle_progress_bar;
      ProgressBar circleProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.layout_home_bar;
      // Found as a plain View because it is the root of the included layout. It is then handed to
      // TitleSubtitleBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      TitleSubtitleBinding binding_toolbar = TitleSubtitleBinding.bind(toolbar);

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast.
      return new FragmentBeneficiaryFileBinding((ConstraintLayout) rootView, tourButton,
          circleProgressBar, binding_toolbar, progressBar, webView);
    }
    // For example, if both progress bars are missing, circle_progress_bar is reported because it
    // is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
