/*
 * Binds a tool fragment layout rooted in a NestedScrollView, with battery views, a wave progress
 * view, an ad container and six ShapeLinearLayout buttons. The id table maps fourteen ids to slots
 * 1 to 14, mapBindings fills a 15-slot array, and the private constructor casts ten of them into
 * superclass fields. No variables exist, so mDirtyFlags under the instance lock is the only state:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.jallenia.clear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.whxm.memorycleanerking.R;

public class FragmentFreeToolBindingImpl extends FragmentFreeToolBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1, 2, 4 and 7 (bgTop, cl_battery, iv_battery and ll_func) are located but get no
        // field.
        sViewsWithIds.put(R.id.bgTop, 1);
        sViewsWithIds.put(R.id.cl_battery, 2);
        sViewsWithIds.put(R.id.wave_view, 3);
        sViewsWithIds.put(R.id.iv_battery, 4);
        sViewsWithIds.put(R.id.tv_battery_time, 5);
        sViewsWithIds.put(R.id.tv_progress, 6);
        sViewsWithIds.put(R.id.ll_func, 7);
        sViewsWithIds.put(R.id.btn_battery_cool, 8);
        sViewsWithIds.put(R.id.btn_battery_repair, 9);
        sViewsWithIds.put(R.id.btn_battery_rank, 10);
        sViewsWithIds.put(R.id.fl_ad, 11);
        sViewsWithIds.put(R.id.btn_img_clear, 12);
        sViewsWithIds.put(R.id.btn_video_clear, 13);
        sViewsWithIds.put(R.id.btn_apk_clear, 14);
    }

    public FragmentFreeToolBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentFreeToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass parameter order. The six buttons come first from slots 14,
        // 8, 10, 9, 12 and 13, then the ad FrameLayout from slot 11, the two TextViews from slots
        // 5 and 6, and the WaveLoadingView from slot 3.
        super(bindingComponent, root
            , (com.allen.library.shape.ShapeLinearLayout) bindings[14]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[8]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[10]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[9]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[12]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (me.itangqi.waveloadingview.WaveLoadingView) bindings[3]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 1 and requests the first rebind.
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
