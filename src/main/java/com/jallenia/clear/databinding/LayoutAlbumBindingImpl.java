/*
 * Forwards its two views to the parent and keeps one dirty flag. invalidateAll sets the flag to 1
 * and calls requestRebind, executeBindings sets it back to 0, and hasPendingBindings reports
 * whether it is nonzero.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.whxm.memorycleanerking.R;

public class LayoutAlbumBindingImpl extends LayoutAlbumBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView's id is registered; rootLayout has no entry.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public long mDirtyFlags;

    public LayoutAlbumBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, rootLayout, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Earlier flag bits are overwritten, not combined, so the value is exactly 1
            // afterwards.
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
        // No field is observed, so this always answers false.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
