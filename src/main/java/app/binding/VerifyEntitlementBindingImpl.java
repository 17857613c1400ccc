package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import sa.gov.ca.R;

public class VerifyEntitlementBindingImpl extends VerifyEntitlementBinding  {

    /**
     * No included layouts are declared, so this stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are the two unnamed
        // bound views, so slots run from 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarContent, 2);
        sViewsWithIds.put(R.id.layout_calculator, 3);
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.submitComplaintButton, 6);
    }
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() first runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public VerifyEntitlementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, covering indices 0 to 6 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VerifyEntitlementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so this binding observes no fields. Slots 3 and 2 hold
        // includes; each is bound only when present, and otherwise its field stays null.
        super(bindingComponent, root, 0
            , (bindings[3] != null) ? CalculatorBinding.bind((View) bindings[3]) : null
            , (RecyclerView) bindings[5]
            , (NestedScrollView) bindings[4]
            , (Button) bindings[6]
            , (bindings[2] != null) ? ToolbarBinding.bind((View) bindings[2]) : null
            );
        // Slot 0 is the root ConstraintLayout and slot 1 a LinearLayout; both get their tags
        // cleared.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last so that every field is assigned before the flag is set.
        invalidateAll();
    }

    // There is nothing to bind, so only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Returns true while any dirty bit is set. The read shares the lock with the writers in executeBindings and
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the flags with the single bit 0x1 rather than OR-ing it in, then calls requestRebind()
     * outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
