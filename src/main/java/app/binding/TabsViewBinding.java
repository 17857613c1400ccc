/*
 * Binds the tabs view layout: a ConstraintLayout root with a FragmentContainerView and a
 * RecyclerView. inflate creates the layout detached, attaches it to the parent when requested, and
 * passes it to bind. bind finds the container and then the list, throwing for the first one that
 * is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

public final class TabsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  /**
   * Looked up by the id rv_items, so the field name differs from the id.
   */
  @NonNull
  public final RecyclerView itemsList;

  private TabsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView container, @NonNull RecyclerView itemsList) {
    this.rootView = rootView;
    this.container = container;
    this.itemsList = itemsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new layout, not parent, so the ConstraintLayout
    // cast in bind sees the right view.
    View root = inflater.inflate(R.layout.layout_ca_tabs_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabsViewBinding bind(@NonNull View rootView) {
    int id;
    // The last id tried stays in id after a break; with the container present and rv_items absent,
    // the message names id/rv_items.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      return new TabsViewBinding((ConstraintLayout) rootView, container, itemsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
