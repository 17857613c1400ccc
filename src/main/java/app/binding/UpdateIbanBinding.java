/*
 * Binds the activity_update_iban layout: an accept check box, two labels, a change button, an
 * icon, the new IBAN field, a RelativeLayout data container, a StateViewLayout and an included
 * toolbar. inflate builds that layout and always ends in bind. bind looks up nine ids in order,
 * wraps the include in a nested ToolbarBinding and throws naming the first id that is absent. The
 * cast in bind requires a ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;
import sa.gov.ca.utils.custom_views.StateViewLayout;

public final class UpdateIbanBinding implements ViewBinding {
  public final AppCompatCheckBox acceptCheckBox;

  /**
   * Bound from appCompatTextView3, while secondText comes from appCompatTextView4, so the numeric
   * suffixes, not the field names, tie these labels to the layout.
   */
  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  /**
   * The root view of the bound layout.
   */
  private final ConstraintLayout rootView;

  public final AppCompatButton changeIbanButton;

  public final ImageView correctIcon;

  public final ToolbarBinding toolbar;

  public final EditText newIbanEditText;

  public final RelativeLayout ibanDataLayout;

  /**
   * bind requires the view under state_view to exist and to be a StateViewLayout; any other class
   * fails with a ClassCastException.
   */
  public final StateViewLayout stateView;

  /**
   * Only the two AppCompatTextView labels share a parameter type, so firstText and secondText are
   * the one pair the compiler cannot tell apart if their order in the call from bind changes.
   */
  private UpdateIbanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox acceptCheckBox, @NonNull AppCompatTextView firstText,
      @NonNull AppCompatTextView secondText, @NonNull AppCompatButton changeIbanButton,
      @NonNull ImageView correctIcon, @NonNull ToolbarBinding toolbar,
      @NonNull EditText newIbanEditText, @NonNull RelativeLayout ibanDataLayout,
      @NonNull StateViewLayout stateView) {
    this.rootView = rootView;
    this.acceptCheckBox = acceptCheckBox;
    this.firstText = firstText;
    this.secondText = secondText;
    this.changeIbanButton = changeIbanButton;
    this.correctIcon = correctIcon;
    this.toolbar = toolbar;
    this.newIbanEditText = newIbanEditText;
    this.ibanDataLayout = ibanDataLayout;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateIbanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateIbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView on the next line throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_update_iban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateIbanBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failed lookup; if rl_iban_data is missing, for instance, every
    // earlier view including the toolbar was found, and the message names rl_iban_data.
    missingId: {
      id = R.id.acceptCheckBox;
      AppCompatCheckBox acceptCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (acceptCheckBox == null) {
        break missingId;
      }

      id = R.id.appCompatTextView3;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.appCompatTextView4;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.changeIbanButton;
      AppCompatButton changeIbanButton = ViewBindings.findChildViewById(rootView, id);
      if (changeIbanButton == null) {
        break missingId;
      }

      id = R.id.correctIcon;
      ImageView correctIcon = ViewBindings.findChildViewById(rootView, id);
      if (correctIcon == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested binding is built before newIbanEditText is looked up, so anything
      // ToolbarBinding.bind throws takes precedence over a later missing id.
      ToolbarBinding toolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.newIbanEditText;
      EditText newIbanEditText = ViewBindings.findChildViewById(rootView, id);
      if (newIbanEditText == null) {
        break missingId;
      }

      id = R.id.rl_iban_data;
      RelativeLayout ibanDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (ibanDataLayout == null) {
        break missingId;
      }

      id = R.id.state_view;
      StateViewLayout stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      return new UpdateIbanBinding((ConstraintLayout) rootView, acceptCheckBox, firstText,
          secondText, changeIbanButton, correctIcon, toolbar, newIbanEditText, ibanDataLayout,
          stateView);
    }
    // Only a break reaches this; concat appends the resource name to the fixed prefix to form the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
