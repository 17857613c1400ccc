/*
 * Binds the activity_update_postal_info layout, a LinearLayout root holding five address text
 * inputs, a status spinner, an update button, a progress bar and an included toolbar. inflate
 * creates the tree and passes its root to bind. bind resolves nine children by resource ID in a
 * fixed order, wraps the toolbar include in a ToolbarBinding, and calls the private constructor.
 * If a lookup returns null, bind throws a NullPointerException naming that first absent ID. Every
 * public field is final and non-null once bind returns.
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

public final class UpdatePostalInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText additionalNumberEdit;

    @NonNull
    public final AppCompatEditText houseNumberEdit;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final AppCompatEditText mailBoxEdit;

    @NonNull
    public final AppCompatEditText postCodeEdit;

    /**
     * A platform Spinner found under the snake_case ID postal_status_spinner, while the other
     * children use camelCase IDs ending in EditText or the field's own name.
     */
    @NonNull
    public final Spinner postalStatusSpinner;

    @NonNull
    public final AppCompatEditText unitNumberEdit;

    @NonNull
    public final AppCompatButton updatePostalInfoButton;

    /**
     * Typed as the library's MaterialProgressBar; another class under this ID makes the cast in
     * bind throw ClassCastException.
     */
    @NonNull
    public final MaterialProgressBar updatePostalInfoProgressBar;

    private UpdatePostalInfoBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatEditText additionalNumberEdit,
            @NonNull AppCompatEditText houseNumberEdit, @NonNull ToolbarBinding toolbar,
            @NonNull AppCompatEditText mailBoxEdit, @NonNull AppCompatEditText postCodeEdit,
            @NonNull Spinner postalStatusSpinner, @NonNull AppCompatEditText unitNumberEdit,
            @NonNull AppCompatButton updatePostalInfoButton,
            @NonNull MaterialProgressBar updatePostalInfoProgressBar) {
        this.rootView = rootView;
        this.additionalNumberEdit = additionalNumberEdit;
        this.houseNumberEdit = houseNumberEdit;
        this.toolbar = toolbar;
        this.mailBoxEdit = mailBoxEdit;
        this.postCodeEdit = postCodeEdit;
        this.postalStatusSpinner = postalStatusSpinner;
        this.unitNumberEdit = unitNumberEdit;
        this.updatePostalInfoButton = updatePostalInfoButton;
        this.updatePostalInfoProgressBar = updatePostalInfoProgressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, so the root comes back detached.
     */
    @NonNull
    public static UpdatePostalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because addView is called
     * on it. Attaching is kept out of the inflate call so bind always receives the layout root.
     */
    @NonNull
    public static UpdatePostalInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_update_postal_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView must be a LinearLayout for the final cast, and each found child must
     * match its declared class; a mismatch throws ClassCastException, not the missing-view
     * message.
     */
    @NonNull
    public static UpdatePostalInfoBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out and is reported by ID.
        int id;
        missingId: {
            id = R.id.additionalNumberEditText;
            AppCompatEditText additionalNumberEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (additionalNumberEdit == null) {
                break missingId;
            }

            id = R.id.houseNumberEditText;
            AppCompatEditText houseNumberEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (houseNumberEdit == null) {
                break missingId;
            }

            id = R.id.includeToolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // Bound before mailBoxEditText and the later IDs are checked, so anything
            // ToolbarBinding.bind throws surfaces ahead of any later missing view.
            ToolbarBinding toolbar = ToolbarBinding.bind(includeToolbar);

            id = R.id.mailBoxEditText;
            AppCompatEditText mailBoxEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (mailBoxEdit == null) {
                break missingId;
            }

            id = R.id.postCodeEditText;
            AppCompatEditText postCodeEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (postCodeEdit == null) {
                break missingId;
            }

            id = R.id.postal_status_spinner;
            Spinner postalStatusSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
            if (postalStatusSpinner == null) {
                break missingId;
            }

            id = R.id.unitNumberEditText;
            AppCompatEditText unitNumberEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (unitNumberEdit == null) {
                break missingId;
            }

            id = R.id.updatePostalInfoButton;
            AppCompatButton updatePostalInfoButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (updatePostalInfoButton == null) {
                break missingId;
            }

            id = R.id.updatePostalInfoProgressBar;
            MaterialProgressBar updatePostalInfoProgressBar = (MaterialProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (updatePostalInfoProgressBar == null) {
                break missingId;
            }

            return new UpdatePostalInfoBinding((LinearLayout) rootView, additionalNumberEdit,
                    houseNumberEdit, toolbar, mailBoxEdit, postCodeEdit, postalStatusSpinner,
                    unitNumberEdit, updatePostalInfoButton, updatePostalInfoProgressBar);
        }
        // Reached only through a break, so id is the first null lookup. For example, if
        // additionalNumberEditText is present and houseNumberEditText is absent, the message names
        // package:id/houseNumberEditText, whatever the state of the seven later IDs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
