/*
 * Binds the dependents screen layout, whose LinearLayout root holds a CustomListView and an
 * included toolbar. Both inflate overloads create the layout detached and pass it to bind,
 * attaching it afterwards only when asked. bind finds the list first and then the toolbar include,
 * wraps the include in a ToolbarBinding, and throws a NullPointerException naming the first id it
 * cannot find.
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

public final class DependentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomListView dependentsList;

  @NonNull
  public final ToolbarBinding includeToolbar;

  private DependentsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomListView dependentsList, @NonNull ToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.dependentsList = dependentsList;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DependentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DependentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated layout and not parent, which is what the
    // LinearLayout cast in bind expects.
    View root = inflater.inflate(R.layout.activity_dependents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DependentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dependentsList;
      CustomListView dependentsList = ViewBindings.findChildViewById(rootView, id);
      if (dependentsList == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // A toolbar include that lacks its inner toolbar fails inside ToolbarBinding.bind, and that
      // inner id is the one named in the message.
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      return new DependentsBinding((LinearLayout) rootView, dependentsList,
          binding_includeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
