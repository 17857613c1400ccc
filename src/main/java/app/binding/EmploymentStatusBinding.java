/*
 * Binds the fragment_employment_status layout: a CustomListView, a ScrollView and an included
 * toolbar, the last exposed as its own nested ToolbarBinding. Either inflate overload creates the
 * view and routes it through bind. bind looks up the three ids in order and throws on the first
 * one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;
import sa.gov.ca.app.custom_views.CustomListView;

public final class EmploymentStatusBinding implements ViewBinding {
  public final CustomListView employmentStatusList;

  /**
   * The root view of the bound layout.
   */
  private final ConstraintLayout rootView;

  public final ScrollView scrollView;

  public final ToolbarBinding toolbar;

  private EmploymentStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomListView employmentStatusList, @NonNull ScrollView scrollView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.employmentStatusList = employmentStatusList;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmploymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmploymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_employment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmploymentStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.beneficiaryEmploymentStatus;
      CustomListView employmentStatusList = ViewBindings.findChildViewById(rootView, id);
      if (employmentStatusList == null) {
        break missingId;
      }

      id = R.id.employmentStatusContent;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // The included layout is fetched as a plain View, because its contents are handed to
      // ToolbarBinding.bind on the next lines; here only its presence is checked.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(includeToolbar);

      // The cast requires the supplied or inflated root to be a ConstraintLayout, and any other
      // root type fails with a ClassCastException.
      return new EmploymentStatusBinding((ConstraintLayout) rootView, employmentStatusList,
          scrollView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
