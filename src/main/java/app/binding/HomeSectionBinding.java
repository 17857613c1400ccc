/*
 * Binds view_home_section, a FrameLayout root holding a divider, two images and two text views. It
 * offers only the three-argument inflate, so callers always pass a parent, or null, and decide on
 * attaching. bind checks the five children by ID in a fixed order before building the binding, and
 * throws on the first one that is absent. No nested bindings are involved.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

public final class HomeSectionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as plain View, so any view class under the divider ID passes bind without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView forwardIcon;

    @NonNull
    public final AppCompatImageView itemImage;

    @NonNull
    public final AppCompatTextView itemLabel;

    @NonNull
    public final AppCompatTextView itemValue;

    private HomeSectionBinding(@NonNull FrameLayout rootView, @NonNull View divider,
            @NonNull AppCompatImageView forwardIcon, @NonNull AppCompatImageView itemImage,
            @NonNull AppCompatTextView itemLabel, @NonNull AppCompatTextView itemValue) {
        this.rootView = rootView;
        this.divider = divider;
        this.forwardIcon = forwardIcon;
        this.itemImage = itemImage;
        this.itemLabel = itemLabel;
        this.itemValue = itemValue;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The only inflate overload here, so callers must state parent and attachToParent explicitly.
     * When attachToParent is true, parent must be non-null because addView is called on it. The
     * inflater never attaches, so bind always receives the section's own root.
     */
    @NonNull
    public static HomeSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_home_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView must be a FrameLayout for the final cast. A found child of the wrong
     * class throws ClassCastException at its cast instead of reaching the missing-view message.
     */
    @NonNull
    public static HomeSectionBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out and is reported by ID.
        int id;
        missingId: {
            id = R.id.divider;
            // No cast follows this lookup, so the divider is the one child here that can only fail
            // by being absent.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_forward;
            AppCompatImageView forwardIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (forwardIcon == null) {
                break missingId;
            }

            id = R.id.iv_item_image;
            AppCompatImageView itemImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }

            id = R.id.tv_item_label;
            AppCompatTextView itemLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemLabel == null) {
                break missingId;
            }

            id = R.id.tv_item_value;
            AppCompatTextView itemValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemValue == null) {
                break missingId;
            }

            return new HomeSectionBinding((FrameLayout) rootView, divider, forwardIcon, itemImage,
                    itemLabel, itemValue);
        }
        // Reached only through a break, so id names the first null lookup. For example, if
        // iv_item_image is absent, divider and iv_forward pass and the message names
        // package:id/iv_item_image, even if the later text views are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
