/*
 * Maps the views of one layout into the typed fields of ActivityRepeatBixfileClearBinding and
 * keeps a single dirty flag. The public constructor fills a 14-slot array from the root using the
 * id table, and the private constructor casts eight slots into the base fields. invalidateAll,
 * executeBindings and hasPendingBindings set, clear and read mDirtyFlags under this object's lock.
 */
package com.jallenia.clear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.whxm.memorycleanerking.R;

public class ActivityRepeatBixfileClearBindingImpl extends ActivityRepeatBixfileClearBinding {

    /**
     * Keys are view ids and values are slots 1 to 13; slot 0 is left for the root LinearLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.state_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.ll_scan, 3);
        sViewsWithIds.put(R.id.tv_inspect, 4);
        sViewsWithIds.put(R.id.ll_info, 5);
        sViewsWithIds.put(R.id.tv_repeat_size, 6);
        sViewsWithIds.put(R.id.tv_big_size, 7);
        sViewsWithIds.put(R.id.pb, 8);
        sViewsWithIds.put(R.id.rcv_file, 9);
        sViewsWithIds.put(R.id.ll_bottom_button, 10);
        sViewsWithIds.put(R.id.ll_start_bg, 11);
        sViewsWithIds.put(R.id.iv_start_ad_ic, 12);
        sViewsWithIds.put(R.id.tv_start_clear, 13);
    }

    public ActivityRepeatBixfileClearBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 14 is the highest slot, 13, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityRepeatBixfileClearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order. infoLayout comes from slot 5 (ll_info) and
        // scanLayout from slot 3 (ll_scan), so any change to either list must keep each pairing
        // and its cast type.
        super(bindingComponent, root
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (com.allen.library.shape.ShapeLinearLayout) bindings[11]
                , (android.widget.ProgressBar) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer's -1, so construction ends with mDirtyFlags at 0x1 and
        // a rebind requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero value, including the initial -1, counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without keeping the value; no view depends on a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing to 0 is the whole rebind, since no view text or state is computed here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Written only inside synchronized blocks in the methods above; the -1 start is replaced by
     * 0x1 before the constructor returns.
     */
    public long mDirtyFlags = -1L;
}
