/*
 * Connects a screen layout rooted in a FrameLayout to typed view fields. The id table assigns
 * twelve view ids to slots 1 to 12, the public constructor lets mapBindings fill a 13-slot array
 * from the view tree, and the private constructor casts seven of those slots into the superclass
 * fields. No variables or observed fields exist, so the only shared state is mDirtyFlags, guarded
 * by the instance lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it.
 */
package com.jallenia.clear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.whxm.memorycleanerking.R;

public class ActivityWxclearDepthBindingImpl extends ActivityWxclearDepthBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so ids start at 1. For example, R.id.tv_clear_size maps to
        // slot 10, which the private constructor casts to the first TextView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.state_top, 1);
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.but_title_back, 3);
        sViewsWithIds.put(R.id.iv_bg_ab, 4);
        sViewsWithIds.put(R.id.but_depth_wx, 5);
        sViewsWithIds.put(R.id.iv_wx_detap_ico, 6);
        sViewsWithIds.put(R.id.tv_wx_detap_txt, 7);
        sViewsWithIds.put(R.id.ivTop, 8);
        sViewsWithIds.put(R.id.layout_size_view, 9);
        sViewsWithIds.put(R.id.tv_clear_size, 10);
        sViewsWithIds.put(R.id.tv_clear_unit, 11);
        sViewsWithIds.put(R.id.layout_clear_usable_item, 12);
    }

    public ActivityWxclearDepthBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityWxclearDepthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slots 1 and 5 to 8 are
        // found but not passed on, so those views get no field.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
