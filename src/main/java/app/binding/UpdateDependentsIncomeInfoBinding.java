/*
 * Binds the screen for updating a dependent's income: a LinearLayout root with three Spinners,
 * three AppCompatEditText fields, a LinearLayout section around the source entry, an included
 * toolbar, update and delete buttons and a MaterialProgressBar. inflate builds the layout
 * detached, attaches it to the parent when asked, and passes it to bind. bind searches eleven ids
 * in a fixed order, binds the toolbar include as a ToolbarBinding, and throws for the first id it
 * cannot find.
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
import androidx.appcompat.widget.AppCompatEditText;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

public final class UpdateDependentsIncomeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under deleteDependentsIncomeInfoButton; several fields here carry shorter names than
   * their ids, such as determineSourceEdit for determineSourceOfIncomeEdit.
   */
  @NonNull
  public final AppCompatButton deleteIncomeButton;

  @NonNull
  public final Spinner dependentsSpinner;

  @NonNull
  public final AppCompatEditText determineSourceEdit;

  /**
   * A LinearLayout found by id inside the root, distinct from rootView even though both have the
   * same class.
   */
  @NonNull
  public final LinearLayout determineSourceSection;

  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final Spinner incomeSourceSpinner;

  @NonNull
  public final Spinner incomeTypeSpinner;

  @NonNull
  public final AppCompatEditText monthlyTotalIncomeEdit;

  @NonNull
  public final AppCompatButton updateIncomeButton;

  @NonNull
  public final MaterialProgressBar updateIncomeProgressBar;

  @NonNull
  public final AppCompatEditText yearlyTotalIncomeEdit;

  private UpdateDependentsIncomeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton deleteIncomeButton, @NonNull Spinner dependentsSpinner,
      @NonNull AppCompatEditText determineSourceEdit,
      @NonNull LinearLayout determineSourceSection, @NonNull ToolbarBinding includeToolbar,
      @NonNull Spinner incomeSourceSpinner, @NonNull Spinner incomeTypeSpinner,
      @NonNull AppCompatEditText monthlyTotalIncomeEdit,
      @NonNull AppCompatButton updateIncomeButton,
      @NonNull MaterialProgressBar updateIncomeProgressBar,
      @NonNull AppCompatEditText yearlyTotalIncomeEdit) {
    this.rootView = rootView;
    this.deleteIncomeButton = deleteIncomeButton;
    this.dependentsSpinner = dependentsSpinner;
    this.determineSourceEdit = determineSourceEdit;
    this.determineSourceSection = determineSourceSection;
    this.includeToolbar = includeToolbar;
    this.incomeSourceSpinner = incomeSourceSpinner;
    this.incomeTypeSpinner = incomeTypeSpinner;
    this.monthlyTotalIncomeEdit = monthlyTotalIncomeEdit;
    this.updateIncomeButton = updateIncomeButton;
    this.updateIncomeProgressBar = updateIncomeProgressBar;
    this.yearlyTotalIncomeEdit = yearlyTotalIncomeEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDependentsIncomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDependentsIncomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the new layout and not parent; bind then casts it
    // to LinearLayout.
    View root = inflater.inflate(R.layout.activity_update_dependents_income_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDependentsIncomeInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its search, so after a break id names the view that was not
    // found; if everything up to the income type spinner is present but monthlyTotalIncomeEdit is
    // missing, the message ends in id/monthlyTotalIncomeEdit and the remaining three ids are never
    // searched.
    missingId: {
      id = R.id.deleteDependentsIncomeInfoButton;
      AppCompatButton deleteIncomeButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteIncomeButton == null) {
        break missingId;
      }

      id = R.id.dependents_spinner;
      Spinner dependentsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dependentsSpinner == null) {
        break missingId;
      }

      id = R.id.determineSourceOfIncomeEdit;
      AppCompatEditText determineSourceEdit = ViewBindings.findChildViewById(rootView, id);
      if (determineSourceEdit == null) {
        break missingId;
      }

      id = R.id.determineSourceOfIncomeSection;
      LinearLayout determineSourceSection = ViewBindings.findChildViewById(rootView, id);
      if (determineSourceSection == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar include is bound in the middle of the sequence, so a toolbar lacking its inner
      // MaterialToolbar throws from ToolbarBinding.bind before any spinner after it is checked.
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.income_source_spinner;
      Spinner incomeSourceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (incomeSourceSpinner == null) {
        break missingId;
      }

      id = R.id.income_type_spinner;
      Spinner incomeTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (incomeTypeSpinner == null) {
        break missingId;
      }

      id = R.id.monthlyTotalIncomeEdit;
      AppCompatEditText monthlyTotalIncomeEdit = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTotalIncomeEdit == null) {
        break missingId;
      }

      id = R.id.updateDependentsIncomeInfoButton;
      AppCompatButton updateIncomeButton = ViewBindings.findChildViewById(rootView, id);
      if (updateIncomeButton == null) {
        break missingId;
      }

      id = R.id.updateDependentsIncomeInfoProgressBar;
      MaterialProgressBar updateIncomeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (updateIncomeProgressBar == null) {
        break missingId;
      }

      id = R.id.yearlyTotalIncomeEdit;
      AppCompatEditText yearlyTotalIncomeEdit = ViewBindings.findChildViewById(rootView, id);
      if (yearlyTotalIncomeEdit == null) {
        break missingId;
      }

      // The arguments follow the lookup order, and several share a type (three Spinners, three
      // AppCompatEditTexts, two buttons), so reordering them would still compile but would swap
      // fields.
      return new UpdateDependentsIncomeInfoBinding((LinearLayout) rootView, deleteIncomeButton,
          dependentsSpinner, determineSourceEdit, determineSourceSection, binding_includeToolbar,
          incomeSourceSpinner, incomeTypeSpinner, monthlyTotalIncomeEdit, updateIncomeButton,
          updateIncomeProgressBar, yearlyTotalIncomeEdit);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies the
    // view by its layout id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
