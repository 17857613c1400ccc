/*
 * Holds typed references to the views of the activity_dashboard layout. inflate creates that
 * layout and hands its root to bind. bind resolves, by id, a coordinator, two included sections, a
 * guideline and a text view, wrapping each included section in its own binding class, and then
 * builds the holder. The first id that is not found ends the lookups and is reported in a
 * NullPointerException, so every field of a returned instance is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sa.gov.ca.R;

/**
 * The root is a SwipeRefreshLayout, not a ConstraintLayout; getRoot() and swipeRefreshLayout return the
 * same view.
 */
public final class DashboardBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * This is the binding of the included menu section, not a view; the section's children are
   * reached through it.
   */
  @NonNull
  public final DashboardMenuBinding dashboardButtons;

  /**
   * This is the binding of the included profile section; that section's views come from it, not
   * from this class.
   */
  @NonNull
  public final UserProfileBinding dashboardDetails;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView websiteTextView;

  private DashboardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull DashboardMenuBinding dashboardButtons,
      @NonNull UserProfileBinding dashboardDetails, @NonNull Guideline guideline,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView websiteTextView) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.dashboardButtons = dashboardButtons;
    this.dashboardDetails = dashboardDetails;
    this.guideline = guideline;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.websiteTextView = websiteTextView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.dashboardButtons;
      // An include is found by the id on its include tag, then given to its own binding class,
      // which resolves the children inside that view.
      View dashboardButtons = ViewBindings.findChildViewById(rootView, id);
      if (dashboardButtons == null) {
        break missingId;
      }
      DashboardMenuBinding dashboardButtonsBinding = DashboardMenuBinding.bind(dashboardButtons);

      id = R.id.dashboardDetails;
      View dashboardDetails = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDetails == null) {
        break missingId;
      }
      UserProfileBinding dashboardDetailsBinding = UserProfileBinding.bind(dashboardDetails);

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Taken from the root by a cast, with no lookup, so it can never trigger the missing-view
      // error; both this cast and the one at construction require a SwipeRefreshLayout root.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.viewWebsiteTextView;
      TextView websiteTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (websiteTextView == null) {
        break missingId;
      }

      return new DashboardBinding((SwipeRefreshLayout) rootView, coordinatorLayout,
          dashboardButtonsBinding, dashboardDetailsBinding, guideline, swipeRefreshLayout,
          websiteTextView);
    }
    // id holds the last id tried; for example, a missing viewWebsiteTextView is reported only
    // after all four earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
