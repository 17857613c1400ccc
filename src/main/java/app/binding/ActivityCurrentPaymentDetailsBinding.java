/*
 * Holds typed references to a LinearLayout-rooted screen with a CustomListView, a month text view
 * and an included toolbar. inflate builds the tree and hands it to bind. bind resolves the three
 * children in a fixed order and constructs the binding only when all are present; otherwise it
 * throws, naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;
import sa.gov.ca.app.custom_views.CustomListView;

public final class ActivityCurrentPaymentDetailsBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final CustomListView currentPaymentDetails;

	@NonNull
	public final AppCompatTextView monthPayment;

	@NonNull
	public final ToolbarBinding toolbar;

	private ActivityCurrentPaymentDetailsBinding(@NonNull LinearLayout rootView,
			@NonNull CustomListView currentPaymentDetails, @NonNull AppCompatTextView monthPayment,
			@NonNull ToolbarBinding toolbar) {
		this.rootView = rootView;
		this.currentPaymentDetails = currentPaymentDetails;
		this.monthPayment = monthPayment;
		this.toolbar = toolbar;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityCurrentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityCurrentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent, when given, only shapes layout params; the addView below attaches the root,
		// never the inflater.
		View root = inflater.inflate(R.layout.activity_current_payment_details, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityCurrentPaymentDetailsBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first view that is missing.
		int id;
		missingId: {
			id = R.id.currentPaymentDetails;
			CustomListView currentPaymentDetails = ViewBindings.findChildViewById(rootView, id);
			if (currentPaymentDetails == null) {
		      break missingId;
		    }

			// Checked after currentPaymentDetails, so if both were missing the error would name
			// currentPaymentDetails.
			id = R.id.monthPayment;
			AppCompatTextView monthPayment = ViewBindings.findChildViewById(rootView, id);
			if (monthPayment == null) {
		      break missingId;
		    }

			id = R.id.toolbarContent;
			View toolbarContent = ViewBindings.findChildViewById(rootView, id);
			if (toolbarContent == null) {
		      break missingId;
		    }
			// Built only after toolbarContent is found, so ToolbarBinding.bind never receives null
			// from here.
			ToolbarBinding toolbar = ToolbarBinding.bind(toolbarContent);

			// A root other than LinearLayout makes this cast throw ClassCastException.
			return new ActivityCurrentPaymentDetailsBinding((LinearLayout) rootView,
					currentPaymentDetails, monthPayment, toolbar);
		}
		// Resolves the id left by the failed step to its full resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
