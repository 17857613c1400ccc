/*
 * Gives typed access to the bank-account screen from R.layout.fragment_bank_account_info: IBAN and
 * status text views, a status icon, two more text views, an update message, a StateViewLayout and
 * an included toolbar, all under a LinearLayout root. inflate creates the tree and hands its root
 * to bind. bind resolves the eight ids in order, wraps the included toolbar in a ToolbarBinding,
 * and calls the private constructor only when all are found. The first absent id ends bind with an
 * exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;
import sa.gov.ca.utils.custom_views.StateViewLayout;

public final class FragmentBankAccountInfoBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iban;

  /**
   * A ToolbarBinding wrapping the included layout, not the included view.
   */
  @NonNull
  public final ToolbarBinding includeToolbar;

  /**
   * Bound from R.id.state_view. It is typed as StateViewLayout, so a view of another type under
   * that id fails the cast in bind.
   */
  @NonNull
  public final StateViewLayout stateView;

  @NonNull
  public final ImageView statusIbanIcon;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvStatusIban;

  @NonNull
  public final TextView updateMessage;

  /**
   * Private; only bind constructs instances, after every view has been found.
   */
  private FragmentBankAccountInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView iban,
      @NonNull ToolbarBinding includeToolbar, @NonNull StateViewLayout stateView,
      @NonNull ImageView statusIbanIcon, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView tvStatusIban, @NonNull TextView updateMessage) {
    this.rootView = rootView;
    this.iban = iban;
    this.includeToolbar = includeToolbar;
    this.stateView = stateView;
    this.statusIbanIcon = statusIbanIcon;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvStatusIban = tvStatusIban;
    this.updateMessage = updateMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the new root, which bind requires.
    // Attaching through the inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_bank_account_info, parent, false);
    // attachToParent true is only valid with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankAccountInfoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out to the throw, with id still set to the id that failed.
    missingId: {
      id = R.id.iban;
      TextView iban = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (iban == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // Kept as a plain View for handing to ToolbarBinding.bind on the next line.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.state_view;
      StateViewLayout stateView = (StateViewLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.statusIbanIcon;
      ImageView statusIbanIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusIbanIcon == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvStatusIban;
      TextView tvStatusIban = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatusIban == null) {
        break missingId;
      }

      id = R.id.updateMessage;
      TextView updateMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentBankAccountInfoBinding((LinearLayout) rootView, iban,
          binding_includeToolbar, stateView, statusIbanIcon, textView2, textView3, tvStatusIban,
          updateMessage);
    }
    // Lookup order decides which id is reported. For example, if textView3 and updateMessage are
    // both missing, only textView3 is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
