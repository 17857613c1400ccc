/*
 * Holds typed references to a ConstraintLayout-rooted layout with three groups of views: an empty
 * group with an icon and message, an error group with an icon, message and retry text, and a
 * loading card. Only the three-argument inflate exists, so callers always state a parent and
 * whether to attach. bind resolves all eight children by id, in order, and builds the binding only
 * once each is found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

public final class LayoutStateViewBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Resolved from cl_empty. Each field here comes from a differently named id, such as
	 * errorLayout from cl_error and loadingCard from cv_loading.
	 */
	@NonNull
	public final LinearLayoutCompat emptyLayout;

	@NonNull
	public final LinearLayoutCompat errorLayout;

	@NonNull
	public final CardView loadingCard;

	@NonNull
	public final AppCompatImageView emptyIcon;

	@NonNull
	public final AppCompatImageView errorIcon;

	@NonNull
	public final AppCompatTextView emptyMessage;

	@NonNull
	public final AppCompatTextView errorMessage;

	@NonNull
	public final AppCompatTextView retryText;

	private LayoutStateViewBinding(@NonNull ConstraintLayout rootView,
			@NonNull LinearLayoutCompat emptyLayout, @NonNull LinearLayoutCompat errorLayout,
			@NonNull CardView loadingCard, @NonNull AppCompatImageView emptyIcon,
			@NonNull AppCompatImageView errorIcon, @NonNull AppCompatTextView emptyMessage,
			@NonNull AppCompatTextView errorMessage, @NonNull AppCompatTextView retryText) {
		this.rootView = rootView;
		this.emptyLayout = emptyLayout;
		this.errorLayout = errorLayout;
		this.loadingCard = loadingCard;
		this.emptyIcon = emptyIcon;
		this.errorIcon = errorIcon;
		this.emptyMessage = emptyMessage;
		this.errorMessage = errorMessage;
		this.retryText = retryText;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static LayoutStateViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false, so the explicit addView is the only attach. With attachToParent
		// true, a null parent makes that call throw NullPointerException.
		View root = inflater.inflate(R.layout.layout_state_view, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LayoutStateViewBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first view that is missing.
		int id;
		missingId: {
			// Lookup order is the three containers, then the two icons, then the three texts; when
			// several views are absent, the earliest in that order is reported.
			id = R.id.cl_empty;
			LinearLayoutCompat emptyLayout = ViewBindings.findChildViewById(rootView, id);
			if (emptyLayout == null) {
		      break missingId;
		    }

			id = R.id.cl_error;
			LinearLayoutCompat errorLayout = ViewBindings.findChildViewById(rootView, id);
			if (errorLayout == null) {
		      break missingId;
		    }

			// findChildViewById is generic, so a view of another type under cv_loading would fail
			// with ClassCastException at this assignment.
			id = R.id.cv_loading;
			CardView loadingCard = ViewBindings.findChildViewById(rootView, id);
			if (loadingCard == null) {
		      break missingId;
		    }

			id = R.id.iv_empty;
			AppCompatImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
			if (emptyIcon == null) {
		      break missingId;
		    }

			id = R.id.iv_error;
			AppCompatImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
			if (errorIcon == null) {
		      break missingId;
		    }

			id = R.id.tv_empty_message;
			AppCompatTextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
			if (emptyMessage == null) {
		      break missingId;
		    }

			id = R.id.tv_error_message;
			AppCompatTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
			if (errorMessage == null) {
		      break missingId;
		    }

			// tv_retry is the last lookup, so reaching the constructor means all eight views were
			// found.
			id = R.id.tv_retry;
			AppCompatTextView retryText = ViewBindings.findChildViewById(rootView, id);
			if (retryText == null) {
		      break missingId;
		    }

			// The cast needs a ConstraintLayout root.
			return new LayoutStateViewBinding((ConstraintLayout) rootView, emptyLayout, errorLayout,
					loadingCard, emptyIcon, errorIcon, emptyMessage, errorMessage, retryText);
		}
		// Resolves the failed id to a resource name so the error identifies the view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
