/*
 * Wraps the appeals tab layout, whose only bound child is a CustomListView. inflate builds the
 * layout and passes its root to bind, which finds the list by id and casts the root to
 * ConstraintLayout. If the list is absent, bind throws a NullPointerException naming the list's
 * resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;
import sa.gov.ca.app.custom_views.CustomListView;

public final class EligibilityAppealsTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomListView appealsListView;

  private EligibilityAppealsTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomListView appealsListView) {
    this.rootView = rootView;
    this.appealsListView = appealsListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EligibilityAppealsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is neither attached nor given layout params from
    // its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EligibilityAppealsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. Attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_eligibility_appeals_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EligibilityAppealsTabBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.appealsListView;
      CustomListView appealsListView = ViewBindings.findChildViewById(rootView, id);
      if (appealsListView == null) {
        break missingId;
      }

      return new EligibilityAppealsTabBinding((ConstraintLayout) rootView, appealsListView);
    }
    // With only one lookup, id here can only be appealsListView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
