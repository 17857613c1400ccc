/*
 * Binds the employment status update screen: a spinner, an included toolbar, an action button and
 * a MaterialProgressBar under a LinearLayout root. inflate builds the layout detached, adds it to
 * the parent when asked, then calls bind. bind looks the children up in the order spinner, toolbar
 * include, button, progress bar, and wraps the include with ToolbarBinding.bind. It either returns
 * the holder or throws a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

public final class UpdateEmploymentStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner employmentStatusSpinner;

  @NonNull
  public final ToolbarBinding toolbarContent;

  @NonNull
  public final AppCompatButton updateEmploymentStatusInfoButton;

  @NonNull
  public final MaterialProgressBar updateEmploymentStatusInfoProgressBar;

  private UpdateEmploymentStatusBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner employmentStatusSpinner, @NonNull ToolbarBinding toolbarContent,
      @NonNull AppCompatButton updateEmploymentStatusInfoButton,
      @NonNull MaterialProgressBar updateEmploymentStatusInfoProgressBar) {
    this.rootView = rootView;
    this.employmentStatusSpinner = employmentStatusSpinner;
    this.toolbarContent = toolbarContent;
    this.updateEmploymentStatusInfoButton = updateEmploymentStatusInfoButton;
    this.updateEmploymentStatusInfoProgressBar = updateEmploymentStatusInfoProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateEmploymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its XML attributes and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateEmploymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, which bind expects. attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_update_employment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateEmploymentStatusBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.employment_status_spinner;
      Spinner employmentStatusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (employmentStatusSpinner == null) {
        break missingId;
      }

      // The toolbarContent field is bound from the include with id includeToolbar.
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before the button and progress bar are checked, so its failure
      // masks any missing view after it.
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.updateEmploymentStatusInfoButton;
      AppCompatButton updateEmploymentStatusInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (updateEmploymentStatusInfoButton == null) {
        break missingId;
      }

      id = R.id.updateEmploymentStatusInfoProgressBar;
      MaterialProgressBar updateEmploymentStatusInfoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (updateEmploymentStatusInfoProgressBar == null) {
        break missingId;
      }

      // Example: if only the progress bar is missing, three lookups and the toolbar binding
      // succeed, the break at the last check skips this return, and the message names
      // updateEmploymentStatusInfoProgressBar.
      return new UpdateEmploymentStatusBinding((LinearLayout) rootView, employmentStatusSpinner,
          binding_includeToolbar, updateEmploymentStatusInfoButton,
          updateEmploymentStatusInfoProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
