/*
 * Holds typed references to the views of one LinearLayout-rooted screen: a code entry field, a
 * confirm button with its progress bar, two text views, a label container and an included toolbar.
 * inflate builds the view tree from the layout resource and passes it to bind. bind looks up every
 * required child by id and only then calls the private constructor, so each field is non-null once
 * an instance exists. getRoot returns the same root view that bind received.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import sa.gov.ca.R;

public final class ActivityConfirmResetPasswordBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final AppCompatButton confirmOtpButton;

	@NonNull
	public final MaterialProgressBar confirmOtpProgressBar;

	@NonNull
	public final LinearLayout labelLayout;

	@NonNull
	public final AppCompatTextView messageText;

	@NonNull
	public final AppCompatTextView mobileNumberText;

	@NonNull
	public final AppCompatEditText otpEditText;

	/**
	 * Wraps the included toolbar view instead of exposing it as a plain View, so callers reach its
	 * children through ToolbarBinding.
	 */
	@NonNull
	public final ToolbarBinding toolbar;

	private ActivityConfirmResetPasswordBinding(@NonNull LinearLayout rootView,
			@NonNull AppCompatButton confirmOtpButton,
			@NonNull MaterialProgressBar confirmOtpProgressBar, @NonNull ToolbarBinding toolbar,
			@NonNull LinearLayout labelLayout, @NonNull AppCompatTextView messageText,
			@NonNull AppCompatTextView mobileNumberText, @NonNull AppCompatEditText otpEditText) {
		this.rootView = rootView;
		this.confirmOtpButton = confirmOtpButton;
		this.confirmOtpProgressBar = confirmOtpProgressBar;
		this.toolbar = toolbar;
		this.labelLayout = labelLayout;
		this.messageText = messageText;
		this.mobileNumberText = mobileNumberText;
		this.otpEditText = otpEditText;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityConfirmResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityConfirmResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent only supplies layout params here. Attaching is done by the explicit addView
		// below, which needs a non-null parent whenever attachToParent is true.
		View root = inflater.inflate(R.layout.activity_confirm_reset_password, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityConfirmResetPasswordBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first view that is missing.
		int id;
		// Each step sets id before its lookup, so the first absent view decides the message: if
		// messageTextView and otpEditText were both missing, messageTextView would be named.
		missingId: {
			id = R.id.confirmOtpButton;
			AppCompatButton confirmOtpButton = ViewBindings.findChildViewById(rootView, id);
			if (confirmOtpButton == null) {
		      break missingId;
		    }

			id = R.id.confirmOtpProgressBar;
			MaterialProgressBar confirmOtpProgressBar = ViewBindings.findChildViewById(rootView, id);
			if (confirmOtpProgressBar == null) {
		      break missingId;
		    }

			id = R.id.includeToolbar;
			View includeToolbar = ViewBindings.findChildViewById(rootView, id);
			if (includeToolbar == null) {
		      break missingId;
		    }
			// Runs only after the include itself is found, so any check inside ToolbarBinding.bind
			// applies to the include's own children.
			ToolbarBinding toolbar = ToolbarBinding.bind(includeToolbar);

			id = R.id.labelLayout;
			LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
			if (labelLayout == null) {
		      break missingId;
		    }

			id = R.id.messageTextView;
			AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
			if (messageText == null) {
		      break missingId;
		    }

			id = R.id.mobileNumberTextView;
			AppCompatTextView mobileNumberText = ViewBindings.findChildViewById(rootView, id);
			if (mobileNumberText == null) {
		      break missingId;
		    }

			id = R.id.otpEditText;
			AppCompatEditText otpEditText = ViewBindings.findChildViewById(rootView, id);
			if (otpEditText == null) {
		      break missingId;
		    }

			// The layout's root must be a LinearLayout, or this cast throws ClassCastException.
			return new ActivityConfirmResetPasswordBinding((LinearLayout) rootView,
					confirmOtpButton, confirmOtpProgressBar, toolbar, labelLayout, messageText,
					mobileNumberText, otpEditText);
		}
		// Reached only through a break; the numeric id is resolved to its resource name for the
		// exception text.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
