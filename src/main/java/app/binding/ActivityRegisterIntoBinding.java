/*
 * Maps the views of R.layout.activity_register_into onto typed fields: two images, a description
 * container and its text, a greeting text, login and start buttons, and a Toolbar. inflate creates
 * the ConstraintLayout tree and passes its root to bind. bind checks eight ids in a fixed order
 * and builds the binding only when all are present. The toolbar here is a Toolbar widget found
 * directly by id, not a nested binding, so it is cast like any other view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

public final class ActivityRegisterIntoBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.CA_imageView, not from an id spelled exactly like this field.
   */
  @NonNull
  public final AppCompatImageView CAImageView;

  @NonNull
  public final LinearLayoutCompat descriptionLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView helloTextView;

  /**
   * Bound from R.id.intro_imageView.
   */
  @NonNull
  public final AppCompatImageView introImageView;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final AppCompatButton startCreateCAButton;

  /**
   * Typed as the androidx.appcompat Toolbar, so a platform android.widget.Toolbar under this id
   * would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the single way to build an instance, and every view it passes has been
   * checked for null.
   */
  private ActivityRegisterIntoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView CAImageView, @NonNull LinearLayoutCompat descriptionLayout,
      @NonNull TextView descriptionTextView, @NonNull TextView helloTextView,
      @NonNull AppCompatImageView introImageView, @NonNull AppCompatButton loginButton,
      @NonNull AppCompatButton startCreateCAButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.CAImageView = CAImageView;
    this.descriptionLayout = descriptionLayout;
    this.descriptionTextView = descriptionTextView;
    this.helloTextView = helloTextView;
    this.introImageView = introImageView;
    this.loginButton = loginButton;
    this.startCreateCAButton = startCreateCAButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterIntoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterIntoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested, so the returned view is the new root
    // that bind expects.
    View root = inflater.inflate(R.layout.activity_register_into, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterIntoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // A null from any lookup breaks out of this block to the throw, with id naming the failed
    // lookup.
    missingId: {
      id = R.id.CA_imageView;
      // A view of another type under this id throws ClassCastException here instead of being
      // reported as missing.
      AppCompatImageView CAImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (CAImageView == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      LinearLayoutCompat descriptionLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.helloTextView;
      TextView helloTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helloTextView == null) {
        break missingId;
      }

      id = R.id.intro_imageView;
      AppCompatImageView introImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (introImageView == null) {
        break missingId;
      }

      id = R.id.loginButton;
      AppCompatButton loginButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.startCreateCAButton;
      AppCompatButton startCreateCAButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (startCreateCAButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Cast directly, with no nested binding involved, unlike bindings that wrap an included
      // toolbar.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new ActivityRegisterIntoBinding((ConstraintLayout) rootView, CAImageView,
          descriptionLayout, descriptionTextView, helloTextView, introImageView, loginButton,
          startCreateCAButton, toolbar);
    }
    // Names only the first missing view in the lookup order. For example, if loginButton and
    // toolbar are both absent, the message names loginButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
