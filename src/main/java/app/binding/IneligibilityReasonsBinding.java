/*
 * Typed access to the ineligibility-reasons screen: a LinearLayout root holding a CustomListView
 * and an included toolbar. inflate loads activity_ineligibility_reasons and calls bind, which
 * looks up the list first, then the toolbar include, and wraps that include in a ToolbarBinding
 * before building the instance.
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

public final class IneligibilityReasonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomListView ineligibilityReasonsDetails;

  /**
   * Wraps the view whose id is toolbarContent; other screens here find their toolbar under
   * includeToolbar, so the id depends on the layout.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private IneligibilityReasonsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomListView ineligibilityReasonsDetails, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.ineligibilityReasonsDetails = ineligibilityReasonsDetails;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IneligibilityReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IneligibilityReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches only on request, and a
    // null parent with attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.activity_ineligibility_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IneligibilityReasonsBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.ineligibilityReasonsDetails;
      CustomListView ineligibilityReasonsDetails = (CustomListView) ViewBindings.findChildViewById(rootView, id);
      if (ineligibilityReasonsDetails == null) {
        break missingId;
      }

      id = R.id.toolbarContent;
      View toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }
      // ToolbarBinding.bind checks the toolbar's own children and may throw naming an inner id
      // rather than toolbarContent.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbarContent);

      return new IneligibilityReasonsBinding((LinearLayout) rootView, ineligibilityReasonsDetails,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
