/*
 * Inflates the activity_login_with_nafath layout, or binds an existing root, giving typed access
 * to a WebView, a progress bar, a StateViewLayout and a toolbar under a LinearLayout root. inflate
 * hands the new tree to bind. bind looks up the four children in a fixed order and either returns
 * a binding with all four non-null or throws naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;
import sa.gov.ca.utils.custom_views.StateViewLayout;

public final class NafathLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView nafathWebView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * bind only checks that a view with ID state_view exists. If that view is not a StateViewLayout,
   * the cast throws ClassCastException instead.
   */
  @NonNull
  public final StateViewLayout stateView;

  @NonNull
  public final Toolbar toolbar;

  private NafathLoginBinding(@NonNull LinearLayout rootView, @NonNull WebView nafathWebView,
      @NonNull ProgressBar progressBar, @NonNull StateViewLayout stateView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.nafathWebView = nafathWebView;
    this.progressBar = progressBar;
    this.stateView = stateView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NafathLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This has the same effect as passing a null parent and false: the root is neither attached
    // nor given a parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NafathLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that inflate returns the layout's root, which bind expects, instead
    // of the parent.
    View root = inflater.inflate(R.layout.activity_login_with_nafath, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NafathLoginBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The lookup order decides which ID the message names when several views are missing:
      // nafath_web_view first, then progress_bar, state_view and toolbar.
      id = R.id.nafath_web_view;
      WebView nafathWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (nafathWebView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.state_view;
      StateViewLayout stateView = (StateViewLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new NafathLoginBinding((LinearLayout) rootView, nafathWebView, progressBar, stateView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
