/*
 * Wraps the fragment_address_info layout, whose root is a LinearLayout, and holds a typed
 * reference to its one list view. Both inflate overloads end in bind, which looks the list up by
 * id, so a caller gets either a complete binding or an exception.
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

public final class AddressInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CustomListView addressInfoList;

  private AddressInfoBinding(@NonNull LinearLayout root,
      @NonNull CustomListView addressInfoList) {
    this.root = root;
    this.addressInfoList = addressInfoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root rather than the
    // parent; the parent still supplies layout params, and attaching is done by hand below.
    // Passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.addressInfoList;
      CustomListView addressInfoList = (CustomListView) ViewBindings.findChildViewById(rootView, id);
      if (addressInfoList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new AddressInfoBinding((LinearLayout) rootView, addressInfoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
