/*
 * Declares the abstract data-binding type for a layout with a question text and two chips. Both
 * inflate overloads end in inflateInternal with the item_verify_entitlement layout, which yields
 * the concrete binding. The three-argument form supplies the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import sa.gov.ca.R;

public abstract class ItemVerifyEntitlementBinding extends ViewDataBinding {
	@NonNull
	public final Chip answerNo;

	@NonNull
	public final Chip answerYes;

	@NonNull
	public final TextView questionText;

	/**
	 * Subclasses pass the views in this order: the no chip, the yes chip, then the question text.
	 */
	protected ItemVerifyEntitlementBinding(Object _bindingComponent, View _root,
			int _localFieldCount, Chip answerNo, Chip answerYes, TextView questionText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.answerNo = answerNo;
		this.answerYes = answerYes;
		this.questionText = questionText;
	}

	@NonNull
	public static ItemVerifyEntitlementBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Lets callers pass their own component, whereas the three-argument overload passes
	 * DataBindingUtil.getDefaultComponent().
	 */
	@Deprecated
	@NonNull
	public static ItemVerifyEntitlementBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		return inflateInternal(inflater, R.layout.item_verify_entitlement, parent, attachToParent, component);
	}
}
