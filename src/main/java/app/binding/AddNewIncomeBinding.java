/*
 * Gives typed access to the add-income form in activity_add_new_income: buttons, spinners, text
 * inputs, a progress bar, two section layouts and the included toolbar. inflate builds the tree
 * and hands its root to bind. bind checks thirteen ids in order and builds the binding only if
 * every one resolves. Otherwise it throws, naming just the first id that was absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import sa.gov.ca.R;

public final class AddNewIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under the id addIncomeInfoButton, and the progress bar below under
   * addIncomeInfoProgressBar. The field names and layout ids differ, so search by id when editing
   * the layout.
   */
  @NonNull
  public final AppCompatButton addIncomeButton;

  @NonNull
  public final MaterialProgressBar addIncomeProgressBar;

  @NonNull
  public final Button beneficiaryIncomeButton;

  @NonNull
  public final Button dependentsIncomeButton;

  /**
   * Comes from the id dependentsSection. The source-of-income edit and section come from
   * determineSourceOfIncomeEdit and determineSourceOfIncomeSection.
   */
  @NonNull
  public final LinearLayout dependentsSectionLayout;

  @NonNull
  public final Spinner dependentsSpinner;

  @NonNull
  public final AppCompatEditText sourceOfIncomeEdit;

  @NonNull
  public final LinearLayout sourceOfIncomeSection;

  /**
   * This field holds a nested binding, not a view. It wraps the child found under includeToolbar,
   * so toolbar widgets are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final Spinner incomeSourceSpinner;

  @NonNull
  public final Spinner incomeTypeSpinner;

  @NonNull
  public final AppCompatEditText monthlyTotalIncomeEdit;

  @NonNull
  public final AppCompatEditText yearlyTotalIncomeEdit;

  private AddNewIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addIncomeButton,
      @NonNull MaterialProgressBar addIncomeProgressBar,
      @NonNull Button beneficiaryIncomeButton, @NonNull Button dependentsIncomeButton,
      @NonNull LinearLayout dependentsSectionLayout, @NonNull Spinner dependentsSpinner,
      @NonNull AppCompatEditText sourceOfIncomeEdit,
      @NonNull LinearLayout sourceOfIncomeSection, @NonNull ToolbarBinding toolbar,
      @NonNull Spinner incomeSourceSpinner, @NonNull Spinner incomeTypeSpinner,
      @NonNull AppCompatEditText monthlyTotalIncomeEdit,
      @NonNull AppCompatEditText yearlyTotalIncomeEdit) {
    this.rootView = rootView;
    this.addIncomeButton = addIncomeButton;
    this.addIncomeProgressBar = addIncomeProgressBar;
    this.beneficiaryIncomeButton = beneficiaryIncomeButton;
    this.dependentsIncomeButton = dependentsIncomeButton;
    this.dependentsSectionLayout = dependentsSectionLayout;
    this.dependentsSpinner = dependentsSpinner;
    this.sourceOfIncomeEdit = sourceOfIncomeEdit;
    this.sourceOfIncomeSection = sourceOfIncomeSection;
    this.toolbar = toolbar;
    this.incomeSourceSpinner = incomeSourceSpinner;
    this.incomeTypeSpinner = incomeTypeSpinner;
    this.monthlyTotalIncomeEdit = monthlyTotalIncomeEdit;
    this.yearlyTotalIncomeEdit = yearlyTotalIncomeEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the root itself. The parent is used only for
    // layout params, and addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_add_new_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewIncomeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The lookups run in the order of the fields, and the block is left at the first miss. For
    // example, if both dependents_spinner and yearlyTotalIncomeEdit are absent, the message names
    // only dependents_spinner.
    missingId: {
      // The generic result is cast to the declared type at this assignment. A view that has the
      // right id but a different class therefore fails with ClassCastException, not with the
      // missing-view message.
      AppCompatButton addIncomeButton = ViewBindings.findChildViewById(rootView, R.id.addIncomeInfoButton);
      if (addIncomeButton == null) {
        id = R.id.addIncomeInfoButton;
        break missingId;
      }

      MaterialProgressBar addIncomeProgressBar = ViewBindings.findChildViewById(rootView, R.id.addIncomeInfoProgressBar);
      if (addIncomeProgressBar == null) {
        id = R.id.addIncomeInfoProgressBar;
        break missingId;
      }

      Button beneficiaryIncomeButton = ViewBindings.findChildViewById(rootView, R.id.beneficiaryIncomeButton);
      if (beneficiaryIncomeButton == null) {
        id = R.id.beneficiaryIncomeButton;
        break missingId;
      }

      Button dependentsIncomeButton = ViewBindings.findChildViewById(rootView, R.id.dependentsIncomeButton);
      if (dependentsIncomeButton == null) {
        id = R.id.dependentsIncomeButton;
        break missingId;
      }

      LinearLayout dependentsSectionLayout = ViewBindings.findChildViewById(rootView, R.id.dependentsSection);
      if (dependentsSectionLayout == null) {
        id = R.id.dependentsSection;
        break missingId;
      }

      Spinner dependentsSpinner = ViewBindings.findChildViewById(rootView, R.id.dependents_spinner);
      if (dependentsSpinner == null) {
        id = R.id.dependents_spinner;
        break missingId;
      }

      AppCompatEditText sourceOfIncomeEdit = ViewBindings.findChildViewById(rootView, R.id.determineSourceOfIncomeEdit);
      if (sourceOfIncomeEdit == null) {
        id = R.id.determineSourceOfIncomeEdit;
        break missingId;
      }

      LinearLayout sourceOfIncomeSection = ViewBindings.findChildViewById(rootView, R.id.determineSourceOfIncomeSection);
      if (sourceOfIncomeSection == null) {
        id = R.id.determineSourceOfIncomeSection;
        break missingId;
      }

      View includeToolbar = ViewBindings.findChildViewById(rootView, R.id.includeToolbar);
      if (includeToolbar == null) {
        id = R.id.includeToolbar;
        break missingId;
      }
      // The toolbar include is bound here, after the first eight checks and before the remaining
      // four. ToolbarBinding.bind therefore runs even when a later lookup fails.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(includeToolbar);

      Spinner incomeSourceSpinner = ViewBindings.findChildViewById(rootView, R.id.income_source_spinner);
      if (incomeSourceSpinner == null) {
        id = R.id.income_source_spinner;
        break missingId;
      }

      Spinner incomeTypeSpinner = ViewBindings.findChildViewById(rootView, R.id.income_type_spinner);
      if (incomeTypeSpinner == null) {
        id = R.id.income_type_spinner;
        break missingId;
      }

      AppCompatEditText monthlyTotalIncomeEdit = ViewBindings.findChildViewById(rootView, R.id.monthlyTotalIncomeEdit);
      if (monthlyTotalIncomeEdit == null) {
        id = R.id.monthlyTotalIncomeEdit;
        break missingId;
      }

      AppCompatEditText yearlyTotalIncomeEdit = ViewBindings.findChildViewById(rootView, R.id.yearlyTotalIncomeEdit);
      if (yearlyTotalIncomeEdit == null) {
        id = R.id.yearlyTotalIncomeEdit;
        break missingId;
      }

      // The root is cast to LinearLayout only after all thirteen lookups succeed. A root of
      // another type is reported only once every child is present.
      return new AddNewIncomeBinding((LinearLayout) rootView, addIncomeButton, addIncomeProgressBar,
          beneficiaryIncomeButton, dependentsIncomeButton, dependentsSectionLayout,
          dependentsSpinner, sourceOfIncomeEdit, sourceOfIncomeSection, binding_toolbar,
          incomeSourceSpinner, incomeTypeSpinner, monthlyTotalIncomeEdit, yearlyTotalIncomeEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always holds the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
