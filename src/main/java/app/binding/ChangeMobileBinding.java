/*
 * Wraps activity_change_mobile, a ScrollView holding a button, a MaterialProgressBar, an included
 * toolbar and an edit field for the new number. Inflation hands the layout root to bind, which
 * resolves the four children in declaration order and turns the toolbar include into a
 * ToolbarBinding. The binding is built only when all four exist; otherwise a NullPointerException
 * names the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sa.gov.ca.R;

public final class ChangeMobileBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final AppCompatButton changeMobileButton;

  /**
   * The type comes from the materialprogressbar library, so the layout must declare that class for
   * the cast in bind to succeed.
   */
  @NonNull
  public final MaterialProgressBar changeMobileProgressBar;

  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final AppCompatEditText newMobileNumberEditText;

  private ChangeMobileBinding(@NonNull ScrollView root,
      @NonNull AppCompatButton changeMobileButton,
      @NonNull MaterialProgressBar changeMobileProgressBar,
      @NonNull ToolbarBinding includeToolbar, @NonNull AppCompatEditText newMobileNumberEditText) {
    this.root = root;
    this.changeMobileButton = changeMobileButton;
    this.changeMobileProgressBar = changeMobileProgressBar;
    this.includeToolbar = includeToolbar;
    this.newMobileNumberEditText = newMobileNumberEditText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the ScrollView root itself, which is what bind and
    // the root cast below need.
    View root = inflater.inflate(R.layout.activity_change_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeMobileBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.changeMobileButton;
      AppCompatButton changeMobileButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (changeMobileButton == null) {
        break missingId;
      }

      id = R.id.changeMobileProgressBar;
      // A view with this id but of another type fails the cast with a ClassCastException rather
      // than the missing-view error.
      MaterialProgressBar changeMobileProgressBar = (MaterialProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (changeMobileProgressBar == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Any exception from ToolbarBinding.bind propagates unchanged, bypassing the resource-name
      // message below.
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.newMobileNumberEditText;
      // This field is looked up last, so if it is absent, the toolbar binding already created is
      // dropped with the exception.
      AppCompatEditText newMobileNumberEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (newMobileNumberEditText == null) {
        break missingId;
      }

      // The root is cast to ScrollView here, so the layout's outermost element must be a
      // ScrollView.
      return new ChangeMobileBinding((ScrollView) rootView, changeMobileButton,
          changeMobileProgressBar, binding_includeToolbar, newMobileNumberEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
