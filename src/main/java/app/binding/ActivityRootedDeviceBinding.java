/*
 * Wraps a layout whose root is a ConstraintLayout and which exposes no child views, so bind needs
 * no id lookups and only checks and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sa.gov.ca.R;

public final class ActivityRootedDeviceBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	private ActivityRootedDeviceBinding(@NonNull ConstraintLayout rootView) {
		this.rootView = rootView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityRootedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityRootedDeviceBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Attaching is left to the addView below, and parent must be non-null when attachToParent
		// is true.
		View root = inflater.inflate(R.layout.activity_rooted_device, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityRootedDeviceBinding bind(@NonNull View rootView) {
		// With no child lookups, this explicit check is what rejects a null root, using the
		// message "rootView".
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// Throws ClassCastException if the root is not a ConstraintLayout.
		return new ActivityRootedDeviceBinding((ConstraintLayout) rootView);
	}
}
