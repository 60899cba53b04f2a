/*
 * Backs ActivityMfSucceed2Binding with a static table of nine view ids and a lock-guarded dirty
 * flag. Six views, two of them ConstraintLayouts, are handed to the superclass. invalidateAll sets
 * the flag to 1 before calling requestRebind, and executeBindings sets it back to 0 without
 * binding any data.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.allen.library.shape.ShapeTextView;
import com.whxm.memorycleanerking.R;

public class ActivityMfSucceed2BindingImpl extends ActivityMfSucceed2Binding  {


    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // cl_info takes 1, the top row with the back button and title 2 to 4, the success group 5
        // to 7, and fl_ad and tv_btn 8 and 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_info, 1);
        sViewsWithIds.put(R.id.rl_top, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_succeed, 5);
        sViewsWithIds.put(R.id.iv_succeed, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
        sViewsWithIds.put(R.id.fl_ad, 8);
        sViewsWithIds.put(R.id.tv_btn, 9);
    }

    public ActivityMfSucceed2BindingImpl(Object bindingComponent, View root, ConstraintLayout clInfo,
            FrameLayout flAd, ImageView ivBack, ConstraintLayout llSucceed, ShapeTextView tvBtn, TextView tvTip) {
        // The arguments match the superclass parameter list one for one, and nothing is stored
        // here.
        super(bindingComponent, root, clInfo, flAd, ivBack, llSucceed, tvBtn, tvTip);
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
            // Returns true for any id and value.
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
    public long mDirtyFlags;
}
