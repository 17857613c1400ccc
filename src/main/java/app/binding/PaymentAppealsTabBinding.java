/*
 * Inflates the fragment_payment_appeals_tab layout, or binds an existing root, and holds its
 * LinearLayout root and one CustomListView. inflate delegates to bind, so both routes share the
 * single lookup and the same missing-view error.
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

public final class PaymentAppealsTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomListView paymentAppealsListView;

  private PaymentAppealsTabBinding(@NonNull LinearLayout rootView,
      @NonNull CustomListView paymentAppealsListView) {
    this.rootView = rootView;
    this.paymentAppealsListView = paymentAppealsListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAppealsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates a detached root, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAppealsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root rather than the parent, and
    // attaching happens below only when asked.
    View root = inflater.inflate(R.layout.fragment_payment_appeals_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentAppealsTabBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.paymentAppealsListView;
      CustomListView paymentAppealsListView = (CustomListView) ViewBindings.findChildViewById(rootView, id);
      if (paymentAppealsListView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PaymentAppealsTabBinding((LinearLayout) rootView, paymentAppealsListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here signals a missing child view, not a null argument. The message is
    // "Missing required view with ID: " followed by the resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
