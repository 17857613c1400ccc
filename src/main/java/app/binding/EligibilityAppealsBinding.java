/*
 * Binds the appeals screen, made of a tabs view, a state view and an included toolbar. inflate
 * creates the layout without attaching it, optionally adds it to the parent, then calls bind. bind
 * looks up the three children in order, wraps the toolbar subtree with ToolbarBinding.bind and
 * returns the holder. Any missing child ends in a NullPointerException naming its resource.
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
import sa.gov.ca.utils.custom_views.StateViewLayout;
import sa.gov.ca.utils.custom_views.tabs.CaTabsView;

public final class EligibilityAppealsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CaTabsView caTabsView;

  @NonNull
  public final StateViewLayout stateView;

  @NonNull
  public final ToolbarBinding toolbarContent;

  private EligibilityAppealsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CaTabsView caTabsView, @NonNull StateViewLayout stateView,
      @NonNull ToolbarBinding toolbarContent) {
    this.rootView = rootView;
    this.caTabsView = caTabsView;
    this.stateView = stateView;
    this.toolbarContent = toolbarContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EligibilityAppealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EligibilityAppealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind gets the layout root rather than the parent. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_eligibility_appeals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EligibilityAppealsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.caTabsView;
      CaTabsView caTabsView = ViewBindings.findChildViewById(rootView, id);
      if (caTabsView == null) {
        break missingId;
      }

      // The stateView field comes from the id state_view.
      id = R.id.state_view;
      StateViewLayout stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.toolbarContent;
      View toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }
      // The toolbar is bound last, so a failure inside ToolbarBinding.bind occurs only after the
      // tabs and state views were found.
      ToolbarBinding binding_toolbarContent = ToolbarBinding.bind(toolbarContent);

      // This throws ClassCastException if the root is not a ConstraintLayout.
      return new EligibilityAppealsBinding((ConstraintLayout) rootView, caTabsView, stateView,
          binding_toolbarContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
