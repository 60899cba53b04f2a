/*
 * Supplies ActivityMainSmsClearBinding with a table of fourteen view ids and a dirty flag. Eight
 * views, including a LottieAnimationView and a RecyclerView, pass straight to the superclass
 * constructor. invalidateAll sets the flag under the instance lock and then requests a rebind,
 * executeBindings clears it under the same lock, and hasPendingBindings reports whether it is set.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jallenia.clear.view.weight.RippleView;
import com.whxm.memorycleanerking.R;

public class ActivityMainSmsClearBindingImpl extends ActivityMainSmsClearBinding  {


    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // fl and iv_bg_ab come first at 1 and 2, the title row takes 3 to 5, the size display 6 to
        // 9, the list 10, and the start clear group 11 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl, 1);
        sViewsWithIds.put(R.id.iv_bg_ab, 2);
        sViewsWithIds.put(R.id.layout_title, 3);
        sViewsWithIds.put(R.id.but_title_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.layout_size_view, 6);
        sViewsWithIds.put(R.id.iv_main_video_img, 7);
        sViewsWithIds.put(R.id.tv_clear_size, 8);
        sViewsWithIds.put(R.id.tv_clear_unit, 9);
        sViewsWithIds.put(R.id.rcv, 10);
        sViewsWithIds.put(R.id.but_start_clear_ripple, 11);
        sViewsWithIds.put(R.id.ll_start_bg, 12);
        sViewsWithIds.put(R.id.iv_start_ad_ic, 13);
        sViewsWithIds.put(R.id.tv_start_clear, 14);
    }

    public ActivityMainSmsClearBindingImpl(Object bindingComponent, View root, RippleView butStartClearRipple,
            FrameLayout fl, FrameLayout layoutSizeView, LottieAnimationView ivBgAb, RecyclerView rcv,
            TextView tvClearSize, TextView tvClearUnit, TextView tvTitle) {
        super(bindingComponent, root, butStartClearRipple, fl, layoutSizeView, ivBgAb, rcv, tvClearSize,
                tvClearUnit, tvTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Writing under the lock keeps this store ordered with the reset in
                // executeBindings.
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
            // Returns true for any input, since there is nothing to assign.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every call returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
