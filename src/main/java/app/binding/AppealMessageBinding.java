/*
 * Wraps an already-inflated view whose root is a LinearLayoutCompat holding a raise-complaint
 * button and a message text view. There is no inflate method, so a caller must obtain the view
 * tree some other way and pass its root to bind. bind looks up both ids and builds the binding, or
 * throws naming the first id that is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

public final class AppealMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton raiseComplaintButton;

  @NonNull
  public final AppCompatTextView tvRaiseAppealMsg;

  /**
   * Private; instances come only from bind.
   */
  private AppealMessageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton raiseComplaintButton, @NonNull AppCompatTextView tvRaiseAppealMsg) {
    this.rootView = rootView;
    this.raiseComplaintButton = raiseComplaintButton;
    this.tvRaiseAppealMsg = tvRaiseAppealMsg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Accepts only the root of the tree: the two views are searched for beneath it, and it is cast
   * to LinearLayoutCompat.
   */
  @NonNull
  public static AppealMessageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.raiseComplaintButton;
      AppCompatButton raiseComplaintButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (raiseComplaintButton == null) {
        break missingId;
      }

      // Bound from R.id.tv_raiseAppeal_msg.
      id = R.id.tv_raiseAppeal_msg;
      AppCompatTextView tvRaiseAppealMsg = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRaiseAppealMsg == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException.
      return new AppealMessageBinding((LinearLayoutCompat) rootView, raiseComplaintButton,
          tvRaiseAppealMsg);
    }
    // If both views are absent, raiseComplaintButton is named because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
