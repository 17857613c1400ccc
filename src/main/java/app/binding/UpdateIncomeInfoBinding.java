/*
 * Binds the activity_update_income_info layout, a LinearLayout root holding two spinners, three
 * text inputs, a nested LinearLayout section, two buttons, a progress bar and an included toolbar.
 * inflate creates the tree and passes its root to bind. bind resolves ten children by resource ID
 * in a fixed order, wraps the toolbar include in a ToolbarBinding, and calls the private
 * constructor. Any child that is absent stops bind with a NullPointerException naming its ID, so a
 * returned binding has every field set.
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

public final class UpdateIncomeInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton deleteIncomeInfoButton;

    @NonNull
    public final AppCompatEditText determineSourceOfIncomeEdit;

    /**
     * A container held as a LinearLayout, separate from determineSourceOfIncomeEdit; bind requires
     * both IDs to be present.
     */
    @NonNull
    public final LinearLayout determineSourceOfIncomeSection;

    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Both spinners are platform Spinner views found under snake_case IDs, income_source_spinner
     * and income_type_spinner, so searching for the field name will not find them in the layout.
     */
    @NonNull
    public final Spinner incomeSourceSpinner;

    @NonNull
    public final Spinner incomeTypeSpinner;

    @NonNull
    public final AppCompatEditText monthlyTotalIncomeEdit;

    @NonNull
    public final AppCompatButton updateIncomeInfoButton;

    /**
     * Typed as the library's MaterialProgressBar; the layout must declare that class under
     * updateIncomeInfoProgressBar or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final MaterialProgressBar updateIncomeInfoProgressBar;

    @NonNull
    public final AppCompatEditText yearlyTotalIncomeEdit;

    private UpdateIncomeInfoBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton deleteIncomeInfoButton,
            @NonNull AppCompatEditText determineSourceOfIncomeEdit,
            @NonNull LinearLayout determineSourceOfIncomeSection, @NonNull ToolbarBinding toolbar,
            @NonNull Spinner incomeSourceSpinner, @NonNull Spinner incomeTypeSpinner,
            @NonNull AppCompatEditText monthlyTotalIncomeEdit,
            @NonNull AppCompatButton updateIncomeInfoButton,
            @NonNull MaterialProgressBar updateIncomeInfoProgressBar,
            @NonNull AppCompatEditText yearlyTotalIncomeEdit) {
        this.rootView = rootView;
        this.deleteIncomeInfoButton = deleteIncomeInfoButton;
        this.determineSourceOfIncomeEdit = determineSourceOfIncomeEdit;
        this.determineSourceOfIncomeSection = determineSourceOfIncomeSection;
        this.toolbar = toolbar;
        this.incomeSourceSpinner = incomeSourceSpinner;
        this.incomeTypeSpinner = incomeTypeSpinner;
        this.monthlyTotalIncomeEdit = monthlyTotalIncomeEdit;
        this.updateIncomeInfoButton = updateIncomeInfoButton;
        this.updateIncomeInfoProgressBar = updateIncomeInfoProgressBar;
        this.yearlyTotalIncomeEdit = yearlyTotalIncomeEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach; the caller gets a detached root with no
     * container-derived layout parameters.
     */
    @NonNull
    public static UpdateIncomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, as addView is called on
     * it. Inflating with attach false keeps the inflater's return value the layout root, which
     * bind requires.
     */
    @NonNull
    public static UpdateIncomeInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_update_income_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView must be a LinearLayout for the final cast. A child found under its ID
     * but of another class throws ClassCastException at its cast rather than reaching the
     * missing-view message.
     */
    @NonNull
    public static UpdateIncomeInfoBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out and is reported by ID.
        int id;
        missingId: {
            id = R.id.deleteIncomeInfoButton;
            AppCompatButton deleteIncomeInfoButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (deleteIncomeInfoButton == null) {
                break missingId;
            }

            id = R.id.determineSourceOfIncomeEdit;
            AppCompatEditText determineSourceOfIncomeEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (determineSourceOfIncomeEdit == null) {
                break missingId;
            }

            id = R.id.determineSourceOfIncomeSection;
            LinearLayout determineSourceOfIncomeSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (determineSourceOfIncomeSection == null) {
                break missingId;
            }

            id = R.id.includeToolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // Bound before the spinners and later views are checked, so anything
            // ToolbarBinding.bind throws surfaces first.
            ToolbarBinding toolbar = ToolbarBinding.bind(includeToolbar);

            // The ID switches to snake_case here while the field is camelCase; a search by field
            // name will not match the layout entry.
            id = R.id.income_source_spinner;
            Spinner incomeSourceSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
            if (incomeSourceSpinner == null) {
                break missingId;
            }

            id = R.id.income_type_spinner;
            Spinner incomeTypeSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
            if (incomeTypeSpinner == null) {
                break missingId;
            }

            id = R.id.monthlyTotalIncomeEdit;
            AppCompatEditText monthlyTotalIncomeEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (monthlyTotalIncomeEdit == null) {
                break missingId;
            }

            id = R.id.updateIncomeInfoButton;
            AppCompatButton updateIncomeInfoButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (updateIncomeInfoButton == null) {
                break missingId;
            }

            id = R.id.updateIncomeInfoProgressBar;
            MaterialProgressBar updateIncomeInfoProgressBar = (MaterialProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (updateIncomeInfoProgressBar == null) {
                break missingId;
            }

            id = R.id.yearlyTotalIncomeEdit;
            AppCompatEditText yearlyTotalIncomeEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (yearlyTotalIncomeEdit == null) {
                break missingId;
            }

            return new UpdateIncomeInfoBinding((LinearLayout) rootView, deleteIncomeInfoButton,
                    determineSourceOfIncomeEdit, determineSourceOfIncomeSection, toolbar,
                    incomeSourceSpinner, incomeTypeSpinner, monthlyTotalIncomeEdit,
                    updateIncomeInfoButton, updateIncomeInfoProgressBar, yearlyTotalIncomeEdit);
        }
        // id holds the first failing ID. For example, if only income_type_spinner and
        // yearlyTotalIncomeEdit are absent, the first five checks pass and the message names
        // package:id/income_type_spinner.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
