/*
 * Typed access to the user-dependents details screen: a ConstraintLayout root with an included
 * toolbar and a CustomListView. inflate loads activity_user_dependents_details and passes it to
 * bind. bind finds the toolbar include first, wraps it in a ToolbarBinding, then finds the list,
 * and throws with the resource name of the first id that is missing.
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

public final class UserDependentsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the view found under includeToolbar, the same id UpdateRealEstateInfoBinding uses for
   * its toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final CustomListView userDependentsDetailsList;

  private UserDependentsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding toolbar, @NonNull CustomListView userDependentsDetailsList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.userDependentsDetailsList = userDependentsDetailsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDependentsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDependentsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; addView attaches on request and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_user_dependents_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDependentsDetailsBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Because the toolbar is bound before the list is looked up, a fault in the toolbar's own
      // views is reported even if userDependentsDetailsList is missing too.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.userDependentsDetailsList;
      CustomListView userDependentsDetailsList = (CustomListView) ViewBindings.findChildViewById(rootView, id);
      if (userDependentsDetailsList == null) {
        break missingId;
      }

      return new UserDependentsDetailsBinding((ConstraintLayout) rootView, binding_toolbar,
          userDependentsDetailsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
