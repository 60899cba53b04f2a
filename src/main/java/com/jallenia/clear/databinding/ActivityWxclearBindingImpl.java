/*
 * Supplies the views that ActivityWxclearBinding declares. It maps layout ids to numbered slots,
 * has the views gathered into an array, and passes them up in slot order. No variables or
 * observable fields are bound, so the dirty flag only records whether a rebind was requested:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports it. The flag is only touched inside blocks synchronized on the instance.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.airbnb.lottie.LottieAnimationView;
import com.whxm.memorycleanerking.R;

public class ActivityWxclearBindingImpl extends ActivityWxclearBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is that id's index into the bindings array. For example, R.id.lottie_scan
        // maps to 7, and the private constructor casts bindings[7] to LottieAnimationView for
        // lottieScan.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.but_start_clear_ripple, 1);
        sViewsWithIds.put(R.id.but_switch, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_select_all, 4);
        sViewsWithIds.put(R.id.layout_clean_result, 5);
        sViewsWithIds.put(R.id.layout_clear_item, 6);
        sViewsWithIds.put(R.id.lottie_scan, 7);
        sViewsWithIds.put(R.id.lottie_view, 8);
        sViewsWithIds.put(R.id.qq_ad_info_content, 9);
        sViewsWithIds.put(R.id.tv_size_number, 10);
        sViewsWithIds.put(R.id.tv_size_unit, 11);
        sViewsWithIds.put(R.id.tv_status, 12);
        sViewsWithIds.put(R.id.tv_total_size, 13);
        sViewsWithIds.put(R.id.view_e, 14);
    }

    /**
     * Starts with all bits set, so hasPendingBindings already reports true before the constructor
     * reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityWxclearBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Asks for 15 slots: slot 0 for the root plus the 14 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ActivityWxclearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a slot holds a view of another type, the cast throws ClassCastException. A slot left
        // null becomes a null field.
        super(bindingComponent, root
                , (com.jallenia.clear.view.weight.RippleView) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (LottieAnimationView) bindings[7]
                , (LottieAnimationView) bindings[8]
                , (FrameLayout) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (View) bindings[14]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Accepts any id and value and returns true without storing anything.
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
