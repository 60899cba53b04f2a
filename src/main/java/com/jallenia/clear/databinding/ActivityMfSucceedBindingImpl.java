/*
 * Implements ActivityMfSucceedBinding with eight indexed view ids and a dirty flag held under the
 * instance lock. Seven views, including a LottieAnimationView and three LinearLayouts, go to the
 * superclass constructor. The flag is the only state: invalidateAll sets it and requests a rebind,
 * hasPendingBindings checks it, and executeBindings resets it.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.whxm.memorycleanerking.R;

public class ActivityMfSucceedBindingImpl extends ActivityMfSucceedBinding  {


    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // rl_top takes 1, the back button and title 2 and 3, ll_info with lv_body and the bottom
        // tips 4 to 6, and ll_succeed with its image 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_info, 4);
        sViewsWithIds.put(R.id.lv_body, 5);
        sViewsWithIds.put(R.id.tv_tips_bottom, 6);
        sViewsWithIds.put(R.id.ll_succeed, 7);
        sViewsWithIds.put(R.id.iv_succeed, 8);
    }

    public ActivityMfSucceedBindingImpl(Object bindingComponent, View root, ImageView ivBack, ImageView ivSucceed,
            LinearLayout llInfo, LinearLayout llSucceed, LinearLayout rlTop, LottieAnimationView lvBody,
            TextView tvTipsBottom) {
        super(bindingComponent, root, ivBack, ivSucceed, llInfo, llSucceed, rlTop, lvBody, tvTipsBottom);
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
            // Returns true for any variable id, while storing nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // After this reset, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
