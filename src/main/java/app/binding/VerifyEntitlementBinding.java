/*
 * Declares the data-binding base type for the activity_verify_entitlement layout: final view
 * fields, the constructor a subclass passes them to, and static inflate methods.
 * ViewDataBinding.inflateInternal builds the view tree and returns a binding object, which is cast
 * back to this type. Unlike the other binding classes in this package, the two included-layout
 * bindings here may be null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sa.gov.ca.R;

public abstract class VerifyEntitlementBinding extends ViewDataBinding {

    /**
     * This is null when the bound layout has no calculator include, so callers must check it
     * before use.
     */
    @Nullable
    public final CalculatorBinding calculatorView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Button submitComplaintButton;

    /**
     * Like calculatorView, this toolbar binding is null when its include is absent from the
     * layout.
     */
    @Nullable
    public final ToolbarBinding toolbarContentView;

    protected VerifyEntitlementBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       CalculatorBinding calculatorView, RecyclerView recyclerView,
                                       NestedScrollView scrollView, Button submitComplaintButton,
                                       ToolbarBinding toolbarContentView) {
        // The binding component, root and local field count go to ViewDataBinding unchanged. Only
        // the view references are stored here.
        super(_bindingComponent, _root, _localFieldCount);
        this.calculatorView = calculatorView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.submitComplaintButton = submitComplaintButton;
        this.toolbarContentView = toolbarContentView;
    }

    @NonNull
    public static VerifyEntitlementBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Uses whatever default binding component DataBindingUtil currently holds, which is null
        // unless one has been set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VerifyEntitlementBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component
    ) {
        // Inflates with a null parent and attachToParent false, so the returned binding's root is
        // detached and must be added to a window or container by the caller.
        return (VerifyEntitlementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify_entitlement, null, false, component);
    }
}
