/*
 * Implements the binding from views passed straight to its constructor, keeping only a
 * lock-guarded dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero; no view is updated along the
 * way.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.allen.library.shape.ShapeConstraintLayout;
import com.whxm.memorycleanerking.R;

public class ActivityKarmanOptimizationBindingImpl extends ActivityKarmanOptimizationBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only two ids are listed, at slots 2 and 6; the root layout has no entry here.
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_scanned, 6);
    }

    /**
     * Zero by default and not raised by the constructor, so a new instance reports no pending
     * bindings.
     */
    public long mDirtyFlags;

    public ActivityKarmanOptimizationBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack, ShapeConstraintLayout rootLayout, TextView tvScanned) {
        super(bindingComponent, root, ivBack, rootLayout, tvScanned);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
