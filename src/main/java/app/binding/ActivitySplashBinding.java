/*
 * Holds the RelativeLayout root of a layout and the single ImageView it must contain. inflate
 * creates the tree and passes it to bind, which resolves that one child before building the
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

public final class ActivitySplashBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	/**
	 * Resolved from the id imageView2, not from an id matching this field's name.
	 */
	@NonNull
	public final ImageView imageView;

	private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView) {
		this.rootView = rootView;
		this.imageView = imageView;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with attachToRoot false lets the parent shape layout params without attaching;
		// addView attaches the root when that is requested.
		View root = inflater.inflate(R.layout.activity_splash, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivitySplashBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first view that is missing.
		int id;
		missingId: {
			id = R.id.imageView2;
			ImageView imageView = ViewBindings.findChildViewById(rootView, id);
			if (imageView == null) {
		      break missingId;
		    }

			// The root must be a RelativeLayout for this cast to succeed.
			return new ActivitySplashBinding((RelativeLayout) rootView, imageView);
		}
		// Reached only when the image view is absent.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
