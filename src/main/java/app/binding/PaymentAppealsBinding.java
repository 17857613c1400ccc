/*
 * Gives typed access to the payment appeals screen: a tab view, a state view and an included
 * toolbar. inflate builds activity_payment_appeals and passes the root to bind. bind resolves the
 * three ids in order, wraps the toolbar include in its own binding, and throws naming the first
 * missing id.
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

public final class PaymentAppealsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CaTabsView tabsView;

  @NonNull
  public final StateViewLayout stateView;

  /**
   * Wraps the view found under toolbarContent. Account details and add-income use includeToolbar
   * for their toolbar instead.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private PaymentAppealsBinding(@NonNull ConstraintLayout rootView, @NonNull CaTabsView tabsView,
      @NonNull StateViewLayout stateView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.tabsView = tabsView;
    this.stateView = stateView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAppealsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAppealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. Attachment is done only through addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment_appeals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentAppealsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // caTabsView is checked first, then state_view, then toolbarContent. Only the first absent
      // one is named.
      CaTabsView tabsView = ViewBindings.findChildViewById(rootView, R.id.caTabsView);
      if (tabsView == null) {
        id = R.id.caTabsView;
        break missingId;
      }

      StateViewLayout stateView = ViewBindings.findChildViewById(rootView, R.id.state_view);
      if (stateView == null) {
        id = R.id.state_view;
        break missingId;
      }

      View toolbarContent = ViewBindings.findChildViewById(rootView, R.id.toolbarContent);
      if (toolbarContent == null) {
        id = R.id.toolbarContent;
        break missingId;
      }
      // Runs only after the tabs and state view were found. This is the last step before the
      // binding is built.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbarContent);

      return new PaymentAppealsBinding((ConstraintLayout) rootView, tabsView, stateView,
          binding_toolbar);
    }
    // Builds the exception text from the package:id/entry name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
