/*
 * Binds the dependants screen layout: a ConstraintLayout root holding a RecyclerView, an included
 * toolbar and a StateViewLayout. inflate creates the layout and hands it to bind, and the
 * one-argument form inflates without a parent. bind resolves the children in order, turns the
 * included toolbar into its own ToolbarBinding, and throws for the first child it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;
import sa.gov.ca.utils.custom_views.StateViewLayout;

public final class DependantsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dependents;

  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final StateViewLayout stateView;

  private DependantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dependents, @NonNull ToolbarBinding includeToolbar,
      @NonNull StateViewLayout stateView) {
    this.rootView = rootView;
    this.dependents = dependents;
    this.includeToolbar = includeToolbar;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DependantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DependantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dependants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DependantsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is R.id.dependent while the field is named dependents; both refer to the same
      // RecyclerView.
      id = R.id.dependent;
      RecyclerView dependents = ViewBindings.findChildViewById(rootView, id);
      if (dependents == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include's root is bound separately, and ToolbarBinding.bind throws its own
      // NullPointerException if the toolbar inside is missing, before stateView is ever looked up.
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.state_view;
      StateViewLayout stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new DependantsBinding((ConstraintLayout) rootView, dependents, binding_includeToolbar,
          stateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
