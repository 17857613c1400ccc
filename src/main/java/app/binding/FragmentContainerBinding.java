/*
 * Holds a ConstraintLayout root with a FrameLayout container and an included toolbar. inflate
 * builds the tree and passes it to bind. bind resolves the container first and then the toolbar
 * include, wrapping the include in ToolbarBinding before the private constructor stores all three.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

public final class FragmentContainerBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * A FrameLayout slot inside the root; this binding only exposes it and puts nothing in it.
	 */
	@NonNull
	public final FrameLayout fragmentContainer;

	@NonNull
	public final ToolbarBinding toolbar;

	private FragmentContainerBinding(@NonNull ConstraintLayout rootView,
			@NonNull FrameLayout fragmentContainer, @NonNull ToolbarBinding toolbar) {
		this.rootView = rootView;
		this.fragmentContainer = fragmentContainer;
		this.toolbar = toolbar;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot stays false. The addView below does the attaching instead and needs a
		// non-null parent.
		View root = inflater.inflate(R.layout.fragment_container, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentContainerBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first view that is missing.
		int id;
		missingId: {
			id = R.id.fragmentContainer;
			FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
			if (fragmentContainer == null) {
		      break missingId;
		    }

			// Looked up after fragmentContainer, so if both are missing the error names
			// fragmentContainer.
			id = R.id.includeToolbar;
			View includeToolbar = ViewBindings.findChildViewById(rootView, id);
			if (includeToolbar == null) {
		      break missingId;
		    }
			ToolbarBinding toolbar = ToolbarBinding.bind(includeToolbar);

			// The cast needs the layout's root to be a ConstraintLayout.
			return new FragmentContainerBinding((ConstraintLayout) rootView, fragmentContainer,
					toolbar);
		}
		// Only reached by a break, with id naming the view that was not found.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
