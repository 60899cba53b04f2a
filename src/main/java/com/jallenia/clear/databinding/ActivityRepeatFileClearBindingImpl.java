/*
 * Gathers the views of one layout into the fields of ActivityRepeatFileClearBinding and tracks a
 * pending-rebind flag. The public constructor fills a 16-slot array by matching view ids from
 * sViewsWithIds under the root. The private constructor casts eight of those slots to their widget
 * types for the base class. The flag is set by invalidateAll, cleared by executeBindings and read
 * by hasPendingBindings, each under this object's lock.
 */
package com.jallenia.clear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.whxm.memorycleanerking.R;

public class ActivityRepeatFileClearBindingImpl extends ActivityRepeatFileClearBinding {

    /**
     * Fifteen ids map to slots 1 to 15; slot 0 holds the root RelativeLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.rl_top, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_info_title, 5);
        sViewsWithIds.put(R.id.tv_delete_music_num, 6);
        sViewsWithIds.put(R.id.tv_total_music_num, 7);
        sViewsWithIds.put(R.id.iv_all_selected, 8);
        sViewsWithIds.put(R.id.pb, 9);
        sViewsWithIds.put(R.id.tv_inspect, 10);
        sViewsWithIds.put(R.id.rcv_file, 11);
        sViewsWithIds.put(R.id.btn_clear, 12);
        sViewsWithIds.put(R.id.rl_loading, 13);
        sViewsWithIds.put(R.id.tv_progress, 14);
        sViewsWithIds.put(R.id.tv_cancel, 15);
    }

    public ActivityRepeatFileClearBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 16 slots: the highest mapped slot, 15, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivityRepeatFileClearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match each view's real class. Slot 12 (btn_clear) must be a Button and slot
        // 15 (tv_cancel) a ShapeTextView; a mismatch throws ClassCastException while the binding
        // is built.
        super(bindingComponent, root
                , (android.widget.Button) bindings[12]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ProgressBar) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.RelativeLayout) bindings[13]
                , (com.allen.library.shape.ShapeTextView) bindings[15]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[14]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Must run last so that it overwrites the field's initial -1 with 0x1 and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Shares the monitor with the other flag methods, so a set and a clear cannot interleave.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a rebind is owed; this is true from construction until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and ignores the value, so callers always see success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, changes never mark the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets the flag only; no view is updated by a rebind.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at -1 and becomes 0x1 once the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
}
