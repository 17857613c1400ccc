/*
 * Binds fragment_home_address, whose root is a LinearLayout holding a single CustomListView. bind
 * throws with the list's resource name if that child is absent, and both inflate overloads
 * delegate to bind.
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

public final class HomeAddressBinding implements ViewBinding {
  /**
   * The only child reference; after a successful bind it is set once and is never null.
   */
  public final CustomListView homeAddressList;

  /**
   * The root view of the bound layout.
   */
  private final LinearLayout rootView;

  private HomeAddressBinding(@NonNull LinearLayout rootView,
      @NonNull CustomListView homeAddressList) {
    this.rootView = rootView;
    this.homeAddressList = homeAddressList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because the inflated root goes straight to bind, a layout missing homeAddressList fails at
    // inflation time rather than when the field is first used.
    return bind(root);
  }

  @NonNull
  public static HomeAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.homeAddressList;
      CustomListView homeAddressList = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressList == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with a ClassCastException.
      return new HomeAddressBinding((LinearLayout) rootView, homeAddressList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
