/*
 * Connects a data-binding layout that has a title, a file area and an upload button to the view
 * fields that IconTextButtonBinding takes. The public constructor maps the root's views into a
 * four-slot array. The private constructor passes three of those slots to the superclass and keeps
 * slot 0 as the root. Dirty flags track whether a rebind is pending; since the layout binds no
 * variables or observables, executing bindings only clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FileAttachmentBinding extends IconTextButtonBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps an id to its slot in the array that mapBindings fills: titleTextView to
        // 1, fileArea to 2, upload_attachment to 3; slot 0 is the root.
        sViewsWithIds.put(sa.gov.ca.R.id.titleTextView, 1);
        sViewsWithIds.put(sa.gov.ca.R.id.fileArea, 2);
        sViewsWithIds.put(sa.gov.ca.R.id.upload_attachment, 3);
    }
    private final LinearLayoutCompat rootLayout;
    // Dirty Flag
    private long mDirtyFlags = -1L;

    public FileAttachmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FileAttachmentBinding(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // Slots reach the superclass in its parameter order, not in slot order: 2 as the image
        // view, 1 as the text view, 3 as the image button; the 0 is the count of observed local
        // fields.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatImageButton) bindings[3]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so any id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change needs a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2; any non-zero value makes hasPendingBindings true until
            // executeBindings resets the flags to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
