/*
 * Tracks pending binds for a layout with no named views, keeping a single dirty flag that
 * invalidateAll sets to 1, executeBindings resets to 0 and hasPendingBindings compares with 0.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.whxm.memorycleanerking.R;

public class FragmentToolsBindingImpl extends FragmentToolsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Left empty: no view ids are registered for this layout.
        sViewsWithIds = new SparseIntArray();
    }

    public long mDirtyFlags;

    public FragmentToolsBindingImpl(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // Only bindingComponent and root are handed to the superclass constructor.
        super(bindingComponent, root);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Written inside the lock so a concurrent hasPendingBindings never sees a half-written
            // 64-bit value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
