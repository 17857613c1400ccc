/*
 * Holds typed references to a ConstraintLayout-rooted dialog layout: title and subtitle texts, a
 * button row with cancel and reapply buttons, and a progress bar. inflate creates the tree from
 * its layout resource and hands it to bind. bind resolves all six children in a fixed order before
 * calling the private constructor. Any absent child stops bind with a NullPointerException naming
 * that child's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

public final class LayoutReapplyDialogBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Container for the two buttons; the buttons themselves are also resolved and exposed on their
	 * own.
	 */
	@NonNull
	public final LinearLayout actionButtons;

	@NonNull
	public final AppCompatButton cancelButton;

	@NonNull
	public final ProgressBar progressBar;

	@NonNull
	public final AppCompatButton reapplyButton;

	@NonNull
	public final AppCompatTextView subtitleText;

	@NonNull
	public final AppCompatTextView titleText;

	private LayoutReapplyDialogBinding(@NonNull ConstraintLayout rootView,
			@NonNull LinearLayout actionButtons, @NonNull AppCompatButton cancelButton,
			@NonNull ProgressBar progressBar, @NonNull AppCompatButton reapplyButton,
			@NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView titleText) {
		this.rootView = rootView;
		this.actionButtons = actionButtons;
		this.cancelButton = cancelButton;
		this.progressBar = progressBar;
		this.reapplyButton = reapplyButton;
		this.subtitleText = subtitleText;
		this.titleText = titleText;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static LayoutReapplyDialogBinding inflate(@NonNull LayoutInflater inflater) {
		// The root is built with no parent, so it gets no container layout params and stays
		// unattached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayoutReapplyDialogBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater does not attach the root. addView does when attachToParent is true, and
		// parent must then be non-null.
		View root = inflater.inflate(R.layout.layout_reapply_dialog, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LayoutReapplyDialogBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first view that is missing.
		int id;
		missingId: {
			id = R.id.actionButtons;
			LinearLayout actionButtons = ViewBindings.findChildViewById(rootView, id);
			if (actionButtons == null) {
		      break missingId;
		    }

			id = R.id.cancelButton;
			AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
			if (cancelButton == null) {
		      break missingId;
		    }

			// Several field names differ from their ids: progressBar comes from progress_bar,
			// subtitleText from tv_subtitle and titleText from tv_title.
			id = R.id.progress_bar;
			ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
			if (progressBar == null) {
		      break missingId;
		    }

			id = R.id.reapplyButton;
			AppCompatButton reapplyButton = ViewBindings.findChildViewById(rootView, id);
			if (reapplyButton == null) {
		      break missingId;
		    }

			// If tv_subtitle and tv_title were both missing, the message would name tv_subtitle,
			// because it is checked first.
			id = R.id.tv_subtitle;
			AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
			if (subtitleText == null) {
		      break missingId;
		    }

			id = R.id.tv_title;
			AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
		      break missingId;
		    }

			// The cast requires the root to be a ConstraintLayout.
			return new LayoutReapplyDialogBinding((ConstraintLayout) rootView, actionButtons,
					cancelButton, progressBar, reapplyButton, subtitleText, titleText);
		}
		// id names the first lookup that found nothing.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
