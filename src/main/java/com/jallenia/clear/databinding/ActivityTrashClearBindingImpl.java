/*
 * Builds the concrete binding for the trash-cleaning screen. The public constructor lets
 * mapBindings fill an 18-slot array from the id table. The private constructor casts eleven slots
 * into the order the abstract constructor declares, clears the root layout's tag, sets the root
 * tag and marks the binding dirty. Nothing is bound, so executeBindings only resets the dirty
 * flag.
 */
package com.jallenia.clear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.whxm.memorycleanerking.R;

public class ActivityTrashClearBindingImpl extends ActivityTrashClearBinding  {

    /**
     * Slot 0, the root layout, has no entry; ids map to slots 1 to 17.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_folder_list, 1);
        sViewsWithIds.put(R.id.fl, 2);
        sViewsWithIds.put(R.id.tv_clear_size, 3);
        sViewsWithIds.put(R.id.tv_total_size, 4);
        sViewsWithIds.put(R.id.ll_tips, 5);
        sViewsWithIds.put(R.id.iv_select, 6);
        sViewsWithIds.put(R.id.rcvTrash, 7);
        // The view with id rv lands in slot 8, which the constructor casts to RippleView for the
        // rippleView field.
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.btn_clear, 9);
        sViewsWithIds.put(R.id.rl_loading, 10);
        sViewsWithIds.put(R.id.lottie_view, 11);
        sViewsWithIds.put(R.id.tv_scan_size, 12);
        sViewsWithIds.put(R.id.tv_scan_hint, 13);
        sViewsWithIds.put(R.id.state_top, 14);
        sViewsWithIds.put(R.id.layout_title, 15);
        sViewsWithIds.put(R.id.iv_back, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
    }

    public ActivityTrashClearBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 18 is one past the highest slot, 17 for tv_title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityTrashClearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not slot order: slot 16 (iv_back) becomes ivBack,
        // slot 13 becomes tvScanHint and slot 12 becomes tvScanSize.
        super(bindingComponent, root
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[10]
            , (com.jallenia.clear.view.weight.RippleView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
