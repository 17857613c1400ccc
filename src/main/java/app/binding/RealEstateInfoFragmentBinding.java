/*
 * Binds the real-estate-info fragment layout: a ConstraintLayout root with a toolbar include, a
 * custom list and a ScrollView. The inflate methods create the view tree detached and pass it to
 * bind. bind resolves the toolbar first, then the list and the scroll view, and throws a
 * NullPointerException naming the first id that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import sa.gov.ca.R;
import sa.gov.ca.app.custom_views.CustomListView;

public final class RealEstateInfoFragmentBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  public final ToolbarBinding toolbar;

  public final CustomListView realEstateInfoListView;

  public final ScrollView scrollView;

  private RealEstateInfoFragmentBinding(ConstraintLayout rootView,
      ToolbarBinding toolbar, CustomListView realEstateInfoListView,
      ScrollView scrollView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.realEstateInfoListView = realEstateInfoListView;
    this.scrollView = scrollView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RealEstateInfoFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RealEstateInfoFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root is added to the parent only when attachToParent is true, so a
    // null parent is accepted only with false.
    View root = inflater.inflate(R.layout.fragment_real_estate_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RealEstateInfoFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      // The toolbar is checked first here, so a layout missing both the toolbar and the list
      // reports includeToolbar.
      id = R.id.includeToolbar;
      View includeToolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Missing views inside the toolbar are reported by ToolbarBinding.bind, not by this class.
      ToolbarBinding toolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.realEstateInfoListView;
      CustomListView realEstateInfoListView = (CustomListView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (realEstateInfoListView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // lookups.
      return new RealEstateInfoFragmentBinding((ConstraintLayout) rootView, toolbar,
          realEstateInfoListView, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
