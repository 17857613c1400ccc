/*
 * Gives typed access to the home screen layout: a ConstraintLayout root holding a bottom
 * navigation bar and a fragment container. The inflate overloads load the activity_home layout and
 * pass the result to bind, which finds both children by id and throws if either is absent. bind
 * can also be called directly on a view inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final FragmentContainerView navHomeFragment;

  private HomeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavView, @NonNull FragmentContainerView navHomeFragment) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.navHomeFragment = navHomeFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root's layout params are built against
    // it, while attaching is done by addView below; if attachToParent is true while parent is
    // null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      // The id home_bottom_nav_view differs from the field name bottomNavView; renaming the id in
      // the layout makes this lookup fail.
      id = R.id.home_bottom_nav_view;
      BottomNavigationView bottomNavView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.nav_home_fragment;
      FragmentContainerView navHomeFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navHomeFragment == null) {
        break missingId;
      }

      return new HomeActivityBinding((ConstraintLayout) rootView, bottomNavView, navHomeFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
