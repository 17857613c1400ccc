/*
 * Binds the fragment_income layout, a ConstraintLayout root holding three CustomListViews, two
 * message text views, a scrolling content area, a progress bar, an update button and an included
 * toolbar. inflate creates the tree and passes its root to bind. bind resolves nine children by
 * resource ID in a fixed order, wraps the toolbar include in a ToolbarBinding, and calls the
 * private constructor. If any lookup returns null, bind throws a NullPointerException that names
 * the first absent ID, so a returned binding holds only non-null references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;
import sa.gov.ca.app.custom_views.CustomListView;

public final class IncomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addIncomeButtonMessage;

    /**
     * Each of the three CustomListView fields must be that exact class or a subclass in the
     * layout, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final CustomListView beneficiaryEmploymentStatus;

    @NonNull
    public final CustomListView beneficiaryIncomeList;

    @NonNull
    public final CustomListView dependentsIncomeList;

    @NonNull
    public final TextView errorMessageTextView;

    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Held as a ScrollView; bind casts the view found under incomeContent to that type.
     */
    @NonNull
    public final ScrollView incomeContent;

    /**
     * Typed as the platform ProgressBar, so the layout may use any ProgressBar subclass under this
     * ID.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatButton updateUserIncomeFullResponseButton;

    private IncomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView addIncomeButtonMessage,
            @NonNull CustomListView beneficiaryEmploymentStatus,
            @NonNull CustomListView beneficiaryIncomeList,
            @NonNull CustomListView dependentsIncomeList, @NonNull TextView errorMessageTextView,
            @NonNull ToolbarBinding toolbar, @NonNull ScrollView incomeContent,
            @NonNull ProgressBar progressBar,
            @NonNull AppCompatButton updateUserIncomeFullResponseButton) {
        this.rootView = rootView;
        this.addIncomeButtonMessage = addIncomeButtonMessage;
        this.beneficiaryEmploymentStatus = beneficiaryEmploymentStatus;
        this.beneficiaryIncomeList = beneficiaryIncomeList;
        this.dependentsIncomeList = dependentsIncomeList;
        this.errorMessageTextView = errorMessageTextView;
        this.toolbar = toolbar;
        this.incomeContent = incomeContent;
        this.progressBar = progressBar;
        this.updateUserIncomeFullResponseButton = updateUserIncomeFullResponseButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, so the returned root is detached and gets no
     * layout parameters from a container.
     */
    @NonNull
    public static IncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, since addView is called
     * on it directly. Inflating with attach false keeps the return value the layout's root, which
     * bind needs.
     */
    @NonNull
    public static IncomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_income, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A found child of the wrong class throws ClassCastException at its cast, never the
     * missing-view message; the labelled block only handles null lookups.
     */
    @NonNull
    public static IncomeBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out and is reported by ID.
        int id;
        missingId: {
            id = R.id.addIncomeButtonMessage;
            TextView addIncomeButtonMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addIncomeButtonMessage == null) {
                break missingId;
            }

            id = R.id.beneficiaryEmploymentStatus;
            CustomListView beneficiaryEmploymentStatus = (CustomListView) ViewBindings.findChildViewById(rootView, id);
            if (beneficiaryEmploymentStatus == null) {
                break missingId;
            }

            id = R.id.beneficiaryIncomeList;
            CustomListView beneficiaryIncomeList = (CustomListView) ViewBindings.findChildViewById(rootView, id);
            if (beneficiaryIncomeList == null) {
                break missingId;
            }

            id = R.id.dependentsIncomeList;
            CustomListView dependentsIncomeList = (CustomListView) ViewBindings.findChildViewById(rootView, id);
            if (dependentsIncomeList == null) {
                break missingId;
            }

            id = R.id.errorMessageTextView;
            TextView errorMessageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorMessageTextView == null) {
                break missingId;
            }

            id = R.id.includeToolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // The include is bound before incomeContent, progressBar and the update button are
            // checked, so anything ToolbarBinding.bind throws surfaces ahead of a later missing
            // view.
            ToolbarBinding toolbar = ToolbarBinding.bind(includeToolbar);

            id = R.id.incomeContent;
            ScrollView incomeContent = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (incomeContent == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.updateUserIncomeFullResponseButton;
            AppCompatButton updateUserIncomeFullResponseButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (updateUserIncomeFullResponseButton == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, matching the type returned by getRoot().
            return new IncomeBinding((ConstraintLayout) rootView, addIncomeButtonMessage,
                    beneficiaryEmploymentStatus, beneficiaryIncomeList, dependentsIncomeList,
                    errorMessageTextView, toolbar, incomeContent, progressBar,
                    updateUserIncomeFullResponseButton);
        }
        // id holds the first failing ID. For example, with only progressBar and
        // updateUserIncomeFullResponseButton absent, seven checks pass and the message names
        // package:id/progressBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
