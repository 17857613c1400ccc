/*
 * Binds the general info update screen under a CoordinatorLayout root: four spinners, an included
 * toolbar, a button and a MaterialProgressBar. inflate creates the layout detached, attaches it by
 * hand if requested, and passes the root to bind. bind checks each child by id in a fixed order,
 * binds the toolbar include through ToolbarBinding.bind, and returns the holder only when every
 * child exists. Otherwise the first missing id is reported by resource name in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

public final class UpdateGeneralInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Spinner abilityToWorkSpinner;

  @NonNull
  public final Spinner educationSpinner;

  @NonNull
  public final Spinner healthConditionSpinner;

  @NonNull
  public final ToolbarBinding toolbarContent;

  @NonNull
  public final Spinner socialStatusSpinner;

  @NonNull
  public final AppCompatButton updateGeneralInfoButton;

  @NonNull
  public final MaterialProgressBar updateGeneralInfoProgressBar;

  private UpdateGeneralInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Spinner abilityToWorkSpinner, @NonNull Spinner educationSpinner,
      @NonNull Spinner healthConditionSpinner, @NonNull ToolbarBinding toolbarContent,
      @NonNull Spinner socialStatusSpinner, @NonNull AppCompatButton updateGeneralInfoButton,
      @NonNull MaterialProgressBar updateGeneralInfoProgressBar) {
    this.rootView = rootView;
    this.abilityToWorkSpinner = abilityToWorkSpinner;
    this.educationSpinner = educationSpinner;
    this.healthConditionSpinner = healthConditionSpinner;
    this.toolbarContent = toolbarContent;
    this.socialStatusSpinner = socialStatusSpinner;
    this.updateGeneralInfoButton = updateGeneralInfoButton;
    this.updateGeneralInfoProgressBar = updateGeneralInfoProgressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so XML layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false ensures the returned view is the layout root passed to bind. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_general_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateGeneralInfoBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // Lookups run in constructor-argument order, so the first absent child in that order is the
    // one reported.
    missingId: {
      id = R.id.ability_to_work_spinner;
      Spinner abilityToWorkSpinner = ViewBindings.findChildViewById(rootView, id);
      if (abilityToWorkSpinner == null) {
        break missingId;
      }

      id = R.id.education_spinner;
      Spinner educationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (educationSpinner == null) {
        break missingId;
      }

      id = R.id.health_condition_spinner;
      Spinner healthConditionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (healthConditionSpinner == null) {
        break missingId;
      }

      // toolbarContent is bound from id includeToolbar; the include's inner views are handled by
      // ToolbarBinding.bind.
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      // Because the toolbar binding runs before this point, a failure inside it surfaces even when
      // later spinners or the button are missing.
      id = R.id.social_status_spinner;
      Spinner socialStatusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (socialStatusSpinner == null) {
        break missingId;
      }

      id = R.id.updateGeneralInfoButton;
      AppCompatButton updateGeneralInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (updateGeneralInfoButton == null) {
        break missingId;
      }

      id = R.id.updateGeneralInfoProgressBar;
      MaterialProgressBar updateGeneralInfoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (updateGeneralInfoProgressBar == null) {
        break missingId;
      }

      // Example: with both the health condition spinner and the button absent, the search breaks
      // at health_condition_spinner, skipping the toolbar and everything after it, and only that
      // id is named.
      return new UpdateGeneralInfoBinding((CoordinatorLayout) rootView, abilityToWorkSpinner,
          educationSpinner, healthConditionSpinner, binding_includeToolbar, socialStatusSpinner,
          updateGeneralInfoButton, updateGeneralInfoProgressBar);
    }
    // This line is reached only through a break, so id is always one of the seven looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
