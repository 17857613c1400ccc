/*
 * Binds the activity_forget_password layout: a LinearLayout root holding text inputs, an included
 * toolbar, a nested LinearLayout, a send button and a progress bar. inflate builds the view tree
 * and passes its root to bind. bind resolves ten child references by resource ID in a fixed order,
 * wraps the toolbar include in a ToolbarBinding, and calls the private constructor. The
 * one-argument inflate uses no parent and no attach, so the returned root stays detached until the
 * caller adds it to a window or container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

public final class ForgetPasswordBinding implements ViewBinding {
    /**
     * Private and returned only by getRoot; its LinearLayout type is enforced by the cast at the
     * end of bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText confirmMobileNumberEdit;

    @NonNull
    public final AppCompatEditText confirmNewPasswordEdit;

    @NonNull
    public final AppCompatEditText dateOfBirthEdit;

    /**
     * Holds the binding built from the view under includeToolbar; that include's own view is not
     * kept as a separate field.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final AppCompatEditText mobileNumberEdit;

    @NonNull
    public final LinearLayout mobileNumberLayout;

    @NonNull
    public final AppCompatEditText newPasswordEdit;

    @NonNull
    public final AppCompatButton sendButton;

    /**
     * Typed as the library's MaterialProgressBar, so the layout must declare that class under
     * sendProgressBar, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final MaterialProgressBar sendProgressBar;

    @NonNull
    public final AppCompatEditText userIdNumberEdit;

    private ForgetPasswordBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatEditText confirmMobileNumberEdit,
            @NonNull AppCompatEditText confirmNewPasswordEdit,
            @NonNull AppCompatEditText dateOfBirthEdit, @NonNull ToolbarBinding toolbar,
            @NonNull AppCompatEditText mobileNumberEdit, @NonNull LinearLayout mobileNumberLayout,
            @NonNull AppCompatEditText newPasswordEdit, @NonNull AppCompatButton sendButton,
            @NonNull MaterialProgressBar sendProgressBar,
            @NonNull AppCompatEditText userIdNumberEdit) {
        this.rootView = rootView;
        this.confirmMobileNumberEdit = confirmMobileNumberEdit;
        this.confirmNewPasswordEdit = confirmNewPasswordEdit;
        this.dateOfBirthEdit = dateOfBirthEdit;
        this.toolbar = toolbar;
        this.mobileNumberEdit = mobileNumberEdit;
        this.mobileNumberLayout = mobileNumberLayout;
        this.newPasswordEdit = newPasswordEdit;
        this.sendButton = sendButton;
        this.sendProgressBar = sendProgressBar;
        this.userIdNumberEdit = userIdNumberEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): without a parent, the inflater has no container from
     * which to build layout parameters for the root.
     */
    @NonNull
    public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because parent.addView
     * is called on it directly.
     */
    @NonNull
    public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can build layout
        // parameters suited to it without adding the view. Attaching is done separately below, so
        // bind always receives the layout's own root and never the parent, which an attaching
        // inflate call would return.
        View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if any required child is absent, so a normal return means all ten references
        // are set.
        return bind(root);
    }

    /**
     * Precondition: rootView must be a LinearLayout, since the final return casts it. A found view
     * of the wrong class fails at its own cast with ClassCastException rather than with the
     * missing-view message.
     */
    @NonNull
    public static ForgetPasswordBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out and is reported by ID.
        int id;
        missingId: {
            id = R.id.confirmMobileNumberEditText;
            AppCompatEditText confirmMobileNumberEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (confirmMobileNumberEdit == null) {
                break missingId;
            }

            id = R.id.confirmNewPasswordEditText;
            AppCompatEditText confirmNewPasswordEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (confirmNewPasswordEdit == null) {
                break missingId;
            }

            id = R.id.dateOfBirthEditText;
            AppCompatEditText dateOfBirthEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (dateOfBirthEdit == null) {
                break missingId;
            }

            id = R.id.includeToolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // The toolbar include is bound before mobileNumberEditText and the later IDs are
            // checked; anything ToolbarBinding.bind throws surfaces ahead of a later missing view.
            ToolbarBinding toolbar = ToolbarBinding.bind(includeToolbar);

            id = R.id.mobileNumberEditText;
            AppCompatEditText mobileNumberEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (mobileNumberEdit == null) {
                break missingId;
            }

            id = R.id.mobileNumberLayout;
            // A container held as a LinearLayout; another layout class under this ID fails the
            // cast instead of counting as missing.
            LinearLayout mobileNumberLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (mobileNumberLayout == null) {
                break missingId;
            }

            id = R.id.newPasswordEditText;
            AppCompatEditText newPasswordEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (newPasswordEdit == null) {
                break missingId;
            }

            id = R.id.sendButton;
            AppCompatButton sendButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.sendProgressBar;
            MaterialProgressBar sendProgressBar = (MaterialProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (sendProgressBar == null) {
                break missingId;
            }

            id = R.id.userIdNumberEditText;
            AppCompatEditText userIdNumberEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (userIdNumberEdit == null) {
                break missingId;
            }

            return new ForgetPasswordBinding((LinearLayout) rootView, confirmMobileNumberEdit,
                    confirmNewPasswordEdit, dateOfBirthEdit, toolbar, mobileNumberEdit,
                    mobileNumberLayout, newPasswordEdit, sendButton, sendProgressBar,
                    userIdNumberEdit);
        }
        // Reached only through a break, so id names the first null lookup. For example, if only
        // userIdNumberEditText is absent, nine checks pass and the message ends with
        // package:id/userIdNumberEditText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
