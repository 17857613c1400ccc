/*
 * Binds the activity_general_info layout, a LinearLayout root with a CustomListView and a toolbar
 * wrapped in a ToolbarBinding. inflate creates the tree and passes its root to bind. bind looks up
 * both children by ID and builds the binding, or throws a NullPointerException naming the first
 * absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;
import sa.gov.ca.app.custom_views.CustomListView;

public final class GeneralInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomListView generalInfoList;

    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Private, so a binding can come only from bind, which has already checked both children.
     */
    private GeneralInfoBinding(@NonNull LinearLayout rootView,
            @NonNull CustomListView generalInfoList, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.generalInfoList = generalInfoList;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, since addView is called
     * on it; attaching stays separate from inflation so bind gets the layout root.
     */
    @NonNull
    public static GeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_general_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GeneralInfoBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out and is reported by ID.
        int id;
        missingId: {
            id = R.id.generalInfoList;
            CustomListView generalInfoList = (CustomListView) ViewBindings.findChildViewById(rootView, id);
            if (generalInfoList == null) {
                break missingId;
            }

            // This layout's toolbar is found under the ID toolbar, unlike the includeToolbar ID
            // used in the other screens here.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            return new GeneralInfoBinding((LinearLayout) rootView, generalInfoList,
                    binding_toolbar);
        }
        // id still holds the ID that failed: generalInfoList if the list was absent, otherwise
        // toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
