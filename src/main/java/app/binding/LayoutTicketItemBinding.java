/*
 * Holds typed references to a ConstraintLayout-rooted list row: a forward icon, three
 * LinearLayoutCompat groups and four texts for category, date, number and status. inflate takes
 * the parent that will host the row, builds the tree from the layout resource and passes it to
 * bind. bind resolves all eight children by id in a fixed order and builds the binding only when
 * none is missing; otherwise it throws NullPointerException naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

public final class LayoutTicketItemBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final AppCompatImageView forwardIcon;

	/**
	 * Comes from ll_appeal_category; appealNumberLayout and detailsLayout likewise come from
	 * ll_appeal_number and ll_details.
	 */
	@NonNull
	public final LinearLayoutCompat appealCategoryLayout;

	@NonNull
	public final LinearLayoutCompat appealNumberLayout;

	@NonNull
	public final LinearLayoutCompat detailsLayout;

	/**
	 * The four texts are found under tvTicketCategory, tvTicketDate, tvTicketNumber and
	 * tvTicketStatus.
	 */
	@NonNull
	public final AppCompatTextView ticketCategory;

	@NonNull
	public final AppCompatTextView ticketDate;

	@NonNull
	public final AppCompatTextView ticketNumber;

	@NonNull
	public final AppCompatTextView ticketStatus;

	private LayoutTicketItemBinding(@NonNull ConstraintLayout rootView,
			@NonNull AppCompatImageView forwardIcon,
			@NonNull LinearLayoutCompat appealCategoryLayout,
			@NonNull LinearLayoutCompat appealNumberLayout,
			@NonNull LinearLayoutCompat detailsLayout, @NonNull AppCompatTextView ticketCategory,
			@NonNull AppCompatTextView ticketDate, @NonNull AppCompatTextView ticketNumber,
			@NonNull AppCompatTextView ticketStatus) {
		this.rootView = rootView;
		this.forwardIcon = forwardIcon;
		this.appealCategoryLayout = appealCategoryLayout;
		this.appealNumberLayout = appealNumberLayout;
		this.detailsLayout = detailsLayout;
		this.ticketCategory = ticketCategory;
		this.ticketDate = ticketDate;
		this.ticketNumber = ticketNumber;
		this.ticketStatus = ticketStatus;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static LayoutTicketItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing the parent with attachToRoot false gives the row layout params from that parent
		// without adding it. With attachToParent true, addView adds the row, and parent must then
		// be non-null.
		View root = inflater.inflate(R.layout.layout_ticket_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LayoutTicketItemBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first view that is missing.
		int id;
		missingId: {
			// Checked first, so a missing iv_forward is reported even if later views are absent
			// too.
			id = R.id.iv_forward;
			AppCompatImageView forwardIcon = ViewBindings.findChildViewById(rootView, id);
			if (forwardIcon == null) {
		      break missingId;
		    }

			id = R.id.ll_appeal_category;
			LinearLayoutCompat appealCategoryLayout = ViewBindings.findChildViewById(rootView, id);
			if (appealCategoryLayout == null) {
		      break missingId;
		    }

			id = R.id.ll_appeal_number;
			LinearLayoutCompat appealNumberLayout = ViewBindings.findChildViewById(rootView, id);
			if (appealNumberLayout == null) {
		      break missingId;
		    }

			id = R.id.ll_details;
			LinearLayoutCompat detailsLayout = ViewBindings.findChildViewById(rootView, id);
			if (detailsLayout == null) {
		      break missingId;
		    }

			// The text lookups follow the three groups; for example, with ll_details and
			// tvTicketDate both missing, the error names ll_details.
			id = R.id.tvTicketCategory;
			AppCompatTextView ticketCategory = ViewBindings.findChildViewById(rootView, id);
			if (ticketCategory == null) {
		      break missingId;
		    }

			id = R.id.tvTicketDate;
			AppCompatTextView ticketDate = ViewBindings.findChildViewById(rootView, id);
			if (ticketDate == null) {
		      break missingId;
		    }

			id = R.id.tvTicketNumber;
			AppCompatTextView ticketNumber = ViewBindings.findChildViewById(rootView, id);
			if (ticketNumber == null) {
		      break missingId;
		    }

			id = R.id.tvTicketStatus;
			AppCompatTextView ticketStatus = ViewBindings.findChildViewById(rootView, id);
			if (ticketStatus == null) {
		      break missingId;
		    }

			// All eight lookups succeeded, but the root must still be a ConstraintLayout or this
			// cast throws ClassCastException.
			return new LayoutTicketItemBinding((ConstraintLayout) rootView, forwardIcon,
					appealCategoryLayout, appealNumberLayout, detailsLayout, ticketCategory,
					ticketDate, ticketNumber, ticketStatus);
		}
		// Entered only through a break, with id left at the failed lookup.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
