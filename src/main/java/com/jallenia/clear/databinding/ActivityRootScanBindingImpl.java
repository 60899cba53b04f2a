/*
 * Builds the scan screen binding by matching view ids from sViewsWithIds under the root into a
 * 9-slot array. The private constructor casts seven slots into the fields of
 * ActivityRootScanBinding. A single mDirtyFlags value records a pending rebind: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reads it, all under this object's lock.
 */
package com.jallenia.clear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.whxm.memorycleanerking.R;

public class ActivityRootScanBindingImpl extends ActivityRootScanBinding {

    /**
     * Eight ids occupy slots 1 to 8; slot 0 is the root RelativeLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.state_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_scan_status, 3);
        sViewsWithIds.put(R.id.tv_clean_count, 4);
        sViewsWithIds.put(R.id.tv_clean_unit, 5);
        sViewsWithIds.put(R.id.rv_root_file, 6);
        sViewsWithIds.put(R.id.layout_bottom_action, 7);
        sViewsWithIds.put(R.id.stv_clean, 8);
    }

    public ActivityRootScanBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 9 is the highest slot, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityRootScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match its table entry. Slot 7 (layout_bottom_action) is cast to
        // RelativeLayout and slot 8 (stv_clean) to ShapeTextView, and scanStatusText comes from
        // slot 3.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.allen.library.shape.ShapeTextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the -1 initializer, leaving the flag at 0x1 with a rebind requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Shares the monitor with hasPendingBindings and executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever the flag is nonzero, from construction until the first rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and discards the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The rebind does nothing beyond resetting the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Set to 0x1 by the constructor's call to invalidateAll.
     */
    public long mDirtyFlags = -1L;
}
