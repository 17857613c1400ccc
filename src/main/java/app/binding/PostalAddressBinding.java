/*
 * Gives typed access to the postal address fragment layout, which has one required child, a custom
 * list. inflate builds fragment_postal_address and passes the root to bind. bind either returns
 * the binding or throws naming postalAddressList.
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

public final class PostalAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomListView postalAddressList;

  private PostalAddressBinding(@NonNull LinearLayout rootView,
      @NonNull CustomListView postalAddressList) {
    this.rootView = rootView;
    this.postalAddressList = postalAddressList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostalAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are derived and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostalAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, and addView below attaches only when asked. That call needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_postal_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostalAddressBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // This is the only lookup, so any failure message can only name postalAddressList.
      CustomListView postalAddressList = ViewBindings.findChildViewById(rootView, R.id.postalAddressList);
      if (postalAddressList == null) {
        id = R.id.postalAddressList;
        break missingId;
      }

      // The root is cast to LinearLayout after the list is found. A root of another type fails
      // here with ClassCastException.
      return new PostalAddressBinding((LinearLayout) rootView, postalAddressList);
    }
    // Reached only through the break above, with id set to postalAddressList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
