/*
 * Binds the eligibility details screen, whose root is a LinearLayout holding a dependents list and
 * an included toolbar. inflate builds the layout without attaching it, optionally adds it to the
 * parent, and calls bind. bind finds the list, then the toolbar include, binds the include through
 * ToolbarBinding.bind and returns the holder, or throws a NullPointerException naming the first id
 * not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;
import sa.gov.ca.app.custom_views.CustomListView;

public final class EligibilityDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomListView dependentsDetailsList;

  @NonNull
  public final ToolbarBinding toolbarContent;

  private EligibilityDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomListView dependentsDetailsList, @NonNull ToolbarBinding toolbarContent) {
    this.rootView = rootView;
    this.dependentsDetailsList = dependentsDetailsList;
    this.toolbarContent = toolbarContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EligibilityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EligibilityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value the layout root that bind needs. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_eligibility_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EligibilityDetailsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.dependentsDetailsList;
      CustomListView dependentsDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (dependentsDetailsList == null) {
        break missingId;
      }

      // The toolbarContent field is filled from the view with id includeToolbar, not from an id
      // named toolbarContent.
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      // The root is cast to LinearLayout here, so any other root type throws ClassCastException
      // after all lookups succeed.
      return new EligibilityDetailsBinding((LinearLayout) rootView, dependentsDetailsList,
          binding_includeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
