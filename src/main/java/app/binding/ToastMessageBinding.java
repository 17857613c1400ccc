/*
 * Binds a message layout whose LinearLayoutCompat root is also exposed as messageLayout, together
 * with one text view. Only bind is offered, taking a view that is already inflated.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import sa.gov.ca.R;

public final class ToastMessageBinding implements androidx.viewbinding.ViewBinding {
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;

  public final androidx.appcompat.widget.LinearLayoutCompat messageLayout;

  public final androidx.appcompat.widget.AppCompatTextView messageText;

  private ToastMessageBinding(androidx.appcompat.widget.LinearLayoutCompat rootView,
      androidx.appcompat.widget.LinearLayoutCompat messageLayout,
      androidx.appcompat.widget.AppCompatTextView messageText) {
    this.rootView = rootView;
    this.messageLayout = messageLayout;
    this.messageText = messageText;
  }

  @Override
  public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ToastMessageBinding bind(View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayoutCompat throws ClassCastException
    // at once; afterwards messageLayout and the root field hold the same object.
    androidx.appcompat.widget.LinearLayoutCompat messageLayout = (androidx.appcompat.widget.LinearLayoutCompat) rootView;

    int id;
    missingId: {
      id = R.id.tv_msg;
      androidx.appcompat.widget.AppCompatTextView messageText =
          (androidx.appcompat.widget.AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      // tv_msg is the only lookup, so it is the only id that can ever appear in the exception.
      if (messageText == null) {
        break missingId;
      }

      return new ToastMessageBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView,
          messageLayout, messageText);
    }
    // Reached only through the break above; getResourceName gives the id's resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
