/*
 * Supplies the implementation behind ActivityMfQqclearBinding. Ten view ids map to indexes in a
 * static table, seven views pass to the superclass, and a single dirty flag under the instance
 * lock tracks pending rebinds. invalidateAll raises the flag before calling requestRebind, and
 * executeBindings lowers it without touching views. setVariable accepts every variable, and
 * onFieldChange declines every change.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.allen.library.shape.ShapeTextView;
import com.whxm.memorycleanerking.R;

public class ActivityMfQqclearBindingImpl extends ActivityMfQqclearBinding  {


    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // cl_top and the title row take 1 to 3, iv_bg_ab and the size display 4 to 7, then the
        // select-all button, the clear item layout and the start button take 8 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.but_title_back, 3);
        sViewsWithIds.put(R.id.iv_bg_ab, 4);
        sViewsWithIds.put(R.id.layout_size_view, 5);
        sViewsWithIds.put(R.id.tv_clear_size, 6);
        sViewsWithIds.put(R.id.tv_clear_unit, 7);
        sViewsWithIds.put(R.id.but_select_all, 8);
        sViewsWithIds.put(R.id.layout_clear_item, 9);
        sViewsWithIds.put(R.id.but_start_clear_ripple, 10);
    }

    public ActivityMfQqclearBindingImpl(Object bindingComponent, View root, ImageView ivBgAb,
            ShapeTextView butSelectAll, FrameLayout layoutSizeView, LottieAnimationView butStartClearRipple,
            LinearLayoutCompat layoutClearItem, TextView tvClearSize, TextView tvClearUnit) {
        super(bindingComponent, root, ivBgAb, butSelectAll, layoutSizeView, butStartClearRipple, layoutClearItem,
                tvClearSize, tvClearUnit);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set outright to 1 rather than combined with other bits, since 1 is
                // the only value this binding uses.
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
        // No field is observed, so the result is false for any id.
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
