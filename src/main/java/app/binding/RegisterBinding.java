/*
 * Wraps activity_register, a LinearLayout with a progress bar, a WebView, a StateViewLayout and an
 * AppCompat toolbar. inflate passes the layout root to bind, which finds the four children in
 * order and throws naming the first one absent. No nested binding is involved, so each field is a
 * direct view reference.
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

public final class RegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView registerWebView;

  @NonNull
  public final StateViewLayout stateView;

  /**
   * This is the androidx.appcompat Toolbar, so the layout must declare that class for the cast in
   * bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  private RegisterBinding(@NonNull LinearLayout root, @NonNull ProgressBar progressBar,
      @NonNull WebView registerWebView, @NonNull StateViewLayout stateView,
      @NonNull Toolbar toolbar) {
    this.root = root;
    this.progressBar = progressBar;
    this.registerWebView = registerWebView;
    this.stateView = stateView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the LinearLayout root and not the parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The lookup order is progress_bar, register_web_view, state_view, toolbar, and an error
      // always names the earliest of these that is missing.
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.register_web_view;
      WebView registerWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (registerWebView == null) {
        break missingId;
      }

      id = R.id.state_view;
      StateViewLayout stateView = (StateViewLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The id is R.id.toolbar, and findChildViewById searches only within rootView, so views with
      // the same id in other layouts do not interfere.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast on the root is the last step that can fail, with a
      // ClassCastException if the root type differs.
      return new RegisterBinding((LinearLayout) rootView, progressBar, registerWebView, stateView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
