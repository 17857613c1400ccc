/*
 * Wraps an already-inflated current-eligibility view, giving typed access to its list, scroll
 * container and dependents section. The file has no inflate method, so callers must create the
 * view themselves and pass its root to bind. bind throws if any of the three ids is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;
import sa.gov.ca.app.custom_views.CustomListView;
import sa.gov.ca.app.home.core.custom_view.HomeSectionView;

public final class CurrentEligibilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomListView currentEligibilityList;

  /**
   * Taken from the id ll_top, not from an id matching the field name.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Taken from the id view_dependents.
   */
  @NonNull
  public final HomeSectionView dependentsSection;

  private CurrentEligibilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomListView currentEligibilityList, @NonNull NestedScrollView scrollView,
      @NonNull HomeSectionView dependentsSection) {
    this.rootView = rootView;
    this.currentEligibilityList = currentEligibilityList;
    this.scrollView = scrollView;
    this.dependentsSection = dependentsSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentEligibilityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // The order of the lookups decides which id is named when several are missing.
      // currentEligibilityView is checked first.
      CustomListView currentEligibilityList = ViewBindings.findChildViewById(rootView, R.id.currentEligibilityView);
      if (currentEligibilityList == null) {
        id = R.id.currentEligibilityView;
        break missingId;
      }

      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.ll_top);
      if (scrollView == null) {
        id = R.id.ll_top;
        break missingId;
      }

      HomeSectionView dependentsSection = ViewBindings.findChildViewById(rootView, R.id.view_dependents);
      if (dependentsSection == null) {
        id = R.id.view_dependents;
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three lookups succeed.
      return new CurrentEligibilityBinding((ConstraintLayout) rootView, currentEligibilityList,
          scrollView, dependentsSection);
    }
    // Builds the message from the resource name of the failing id, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
