/*
 * Binds the fragment_income_detail layout, a ConstraintLayout root holding a CustomListView, an
 * included toolbar and a ScrollView. The inflate overloads create the tree and pass its root to
 * bind. bind resolves the three children by ID, binding the include through ToolbarBinding, and
 * builds the object only when all three are found. If any lookup returns null, it throws a
 * NullPointerException that names the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;
import sa.gov.ca.app.custom_views.CustomListView;

public final class IncomeDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomListView beneficiaryIncomeDetail;

    /**
     * Holds the binding made from the view under includeToolbar; that view itself is not kept.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final ScrollView incomeDetailContent;

    private IncomeDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomListView beneficiaryIncomeDetail, @NonNull ToolbarBinding toolbar,
            @NonNull ScrollView incomeDetailContent) {
        this.rootView = rootView;
        this.beneficiaryIncomeDetail = beneficiaryIncomeDetail;
        this.toolbar = toolbar;
        this.incomeDetailContent = incomeDetailContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, so the root is returned detached.
     */
    @NonNull
    public static IncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, since addView is called
     * on it. The inflater is told not to attach, so bind receives the layout root and not the
     * parent.
     */
    @NonNull
    public static IncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_income_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView must be a ConstraintLayout for the final cast, and each found child
     * must match its declared class, or a ClassCastException is thrown instead of the missing-view
     * message.
     */
    @NonNull
    public static IncomeDetailBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out and is reported by ID.
        int id;
        missingId: {
            id = R.id.beneficiaryIncomeDetail;
            CustomListView beneficiaryIncomeDetail = (CustomListView) ViewBindings.findChildViewById(rootView, id);
            if (beneficiaryIncomeDetail == null) {
                break missingId;
            }

            id = R.id.includeToolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // Runs before incomeDetailContent is looked up, so anything ToolbarBinding.bind throws
            // is reported ahead of an absent scroll view.
            ToolbarBinding toolbar = ToolbarBinding.bind(includeToolbar);

            id = R.id.incomeDetailContent;
            ScrollView incomeDetailContent = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (incomeDetailContent == null) {
                break missingId;
            }

            return new IncomeDetailBinding((ConstraintLayout) rootView, beneficiaryIncomeDetail,
                    toolbar, incomeDetailContent);
        }
        // id names the failing lookup; for example, if both the list and the scroll view are
        // absent, only beneficiaryIncomeDetail is reported, because the first break ends the
        // block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
