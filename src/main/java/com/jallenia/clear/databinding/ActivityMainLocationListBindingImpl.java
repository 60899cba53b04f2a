/*
 * Wires ActivityMainLocationListBinding. Sixteen view ids get indexes in a static table, seven
 * views go to the superclass constructor, and a lock-guarded dirty flag tracks whether a rebind is
 * pending. invalidateAll sets the flag to 1 and then calls requestRebind. executeBindings sets it
 * back to 0 and applies nothing to the views.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.clear.view.weight.RippleView;
import com.whxm.memorycleanerking.R;

public class ActivityMainLocationListBindingImpl extends ActivityMainLocationListBinding  {


    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The title bar group takes 1 to 4, the top notice and its count 5 and 6, the list 7, the
        // bottom info views 8 to 10, ll_empty 11, and the bottom clear group 12 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_right, 4);
        sViewsWithIds.put(R.id.ll_top_notice, 5);
        sViewsWithIds.put(R.id.tv_location_nums, 6);
        sViewsWithIds.put(R.id.rcv_image, 7);
        sViewsWithIds.put(R.id.rl_bottom_info, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.iv_item_delete, 10);
        sViewsWithIds.put(R.id.ll_empty, 11);
        sViewsWithIds.put(R.id.ll_bottom_clear, 12);
        sViewsWithIds.put(R.id.but_start_clear_ripple, 13);
        sViewsWithIds.put(R.id.ll_start_bg, 14);
        sViewsWithIds.put(R.id.iv_start_ad_ic, 15);
        sViewsWithIds.put(R.id.tv_start_clear, 16);
    }

    public ActivityMainLocationListBindingImpl(Object bindingComponent, View root, RippleView butStartClearRipple,
            ImageView ivBack, RecyclerView rcvImage, RelativeLayout rlBottomInfo, ConstraintLayout llTopNotice,
            TextView tvContent, TextView tvLocationNums) {
        super(bindingComponent, root, butStartClearRipple, ivBack, rcvImage, rlBottomInfo, llTopNotice, tvContent,
                tvLocationNums);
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
            // Any nonzero value counts as pending, and only 0 and 1 are ever written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id by returning true, while storing nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id and object.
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
