/*
 * Holds typed references to a LinearLayout-rooted screen made of a CustomListView and an included
 * toolbar. inflate creates the tree from its layout and defers to bind, which resolves both
 * children by id before the private constructor runs, so a built instance never has an unresolved
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;
import sa.gov.ca.app.custom_views.CustomListView;

public final class ActivityCurrentPaymentAmountDetailsBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	/**
	 * Found under the id currentPaymentAmountDetails, which differs from this field's name.
	 */
	@NonNull
	public final CustomListView amountDetails;

	@NonNull
	public final ToolbarBinding toolbar;

	private ActivityCurrentPaymentAmountDetailsBinding(@NonNull LinearLayout rootView,
			@NonNull CustomListView amountDetails, @NonNull ToolbarBinding toolbar) {
		this.rootView = rootView;
		this.amountDetails = amountDetails;
		this.toolbar = toolbar;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityCurrentPaymentAmountDetailsBinding inflate(
			@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityCurrentPaymentAmountDetailsBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Passing attachToRoot as false keeps the inflater from attaching. With attachToParent
		// true the root is added by hand, which needs parent to be non-null.
		View root = inflater.inflate(R.layout.activity_current_payment_amount_details, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityCurrentPaymentAmountDetailsBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first view that is missing.
		int id;
		missingId: {
			id = R.id.currentPaymentAmountDetails;
			CustomListView amountDetails = ViewBindings.findChildViewById(rootView, id);
			if (amountDetails == null) {
		      break missingId;
		    }

			// This layout's toolbar include is found under toolbarContent, and the ToolbarBinding
			// wrapper is built only once that view exists.
			id = R.id.toolbarContent;
			View toolbarContent = ViewBindings.findChildViewById(rootView, id);
			if (toolbarContent == null) {
		      break missingId;
		    }
			ToolbarBinding toolbar = ToolbarBinding.bind(toolbarContent);

			return new ActivityCurrentPaymentAmountDetailsBinding((LinearLayout) rootView,
					amountDetails, toolbar);
		}
		// Only a failed lookup gets here, with id still holding the child that was absent.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
