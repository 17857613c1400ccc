/*
 * Inflates the fragment_order_details layout, or binds an existing root, and exposes its
 * LinearLayout root and a single CustomListView. bind performs one lookup, then either returns the
 * binding or throws with the list's resource name.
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

public final class OrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view is looked up under the ID orderDetailList and is non-null whenever bind returns.
   */
  @NonNull
  public final CustomListView orderDetailList;

  private OrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomListView orderDetailList) {
    this.rootView = rootView;
    this.orderDetailList = orderDetailList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters. The root is attached below only when
    // requested, so bind always receives the inflated layout's root.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.orderDetailList;
      CustomListView orderDetailList = (CustomListView) ViewBindings.findChildViewById(rootView, id);
      // Because there is only one lookup, a failure here always produces a message naming
      // orderDetailList.
      if (orderDetailList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new OrderDetailsBinding((LinearLayout) rootView, orderDetailList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
