/*
 * Maps a clean screen's views into the fields of ActivityRootCleanBinding and tracks whether a
 * rebind is due. The public constructor fills a 10-slot array from the root by view id. The
 * private constructor casts six slots into the base class. Dirty state lives in mDirtyFlags, which
 * invalidateAll sets, executeBindings clears and hasPendingBindings reads, each under this
 * object's lock.
 */
package com.jallenia.clear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.whxm.memorycleanerking.R;

public class ActivityRootCleanBindingImpl extends ActivityRootCleanBinding {

    /**
     * Slots 1 to 9 keyed by view id; slot 0 is the root ConstraintLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.state_top, 1);
        // This id is taken from another library's R class rather than the app's, so the slot
        // depends on that library's resource.
        sViewsWithIds.put(com.kwad.sdk.R.id.title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_clean_count, 5);
        sViewsWithIds.put(R.id.tv_clean_unit, 6);
        sViewsWithIds.put(R.id.tv_root_status, 7);
        sViewsWithIds.put(R.id.tv_folder_status, 8);
        sViewsWithIds.put(R.id.clean_ad_container, 9);
    }

    public ActivityRootCleanBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 10 slots: the highest, 9, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityRootCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only six views reach the base class. For example, slot 9 (clean_ad_container) is cast to
        // FrameLayout and slot 5 (tv_clean_count) to TextView.
        super(bindingComponent, root
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flag is always written and read under this monitor.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flag; there is nothing to write to the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Becomes 0x1 before the constructor returns.
     */
    public long mDirtyFlags = -1L;
}
