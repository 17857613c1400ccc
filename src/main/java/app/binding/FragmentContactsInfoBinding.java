/*
 * Holds a LinearLayout root and the CustomListView it must contain. bind finds that list by id
 * and, when it is present, builds the binding; when it is absent, bind throws NullPointerException
 * carrying the list's resource name. inflate reads the layout and routes through bind, so both
 * entry points apply the same check.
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

public final class FragmentContactsInfoBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final CustomListView contactsInfoList;

	private FragmentContactsInfoBinding(@NonNull LinearLayout rootView,
			@NonNull CustomListView contactsInfoList) {
		this.rootView = rootView;
		this.contactsInfoList = contactsInfoList;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentContactsInfoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentContactsInfoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater never attaches the root. attachToParent triggers addView instead, which
		// requires a non-null parent.
		View root = inflater.inflate(R.layout.fragment_contacts_info, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentContactsInfoBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first view that is missing.
		int id;
		missingId: {
			id = R.id.contactsInfoList;
			CustomListView contactsInfoList = ViewBindings.findChildViewById(rootView, id);
			if (contactsInfoList == null) {
		      break missingId;
		    }

			// A root that is not a LinearLayout makes this cast throw ClassCastException.
			return new FragmentContactsInfoBinding((LinearLayout) rootView, contactsInfoList);
		}
		// id still holds contactsInfoList here, the only lookup that can break out.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
