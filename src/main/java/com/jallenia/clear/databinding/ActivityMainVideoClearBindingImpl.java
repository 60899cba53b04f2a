/*
 * Implements the video clear binding on top of its abstract base. A static table gives thirteen
 * layout view ids the indexes 1 to 13, and the constructor forwards eight views to the base. One
 * lock-guarded long records whether a rebind is pending. Since no bindable variables exist,
 * executeBindings only resets that long to 0.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.whxm.memorycleanerking.R;

public class ActivityMainVideoClearBindingImpl extends ActivityMainVideoClearBinding  {


    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The content views take 1 to 5, the views from rl_loading through tv_scan_hint take 6 to
        // 10, and state_top, the back button and the title take 11 to 13, so the title row comes
        // last here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl, 1);
        sViewsWithIds.put(R.id.iv_main_video_img, 2);
        sViewsWithIds.put(R.id.tv_clear_size, 3);
        sViewsWithIds.put(R.id.tv_clear_unit, 4);
        sViewsWithIds.put(R.id.rcv, 5);
        sViewsWithIds.put(R.id.rl_loading, 6);
        sViewsWithIds.put(R.id.iv_bg_ab, 7);
        sViewsWithIds.put(R.id.can, 8);
        sViewsWithIds.put(R.id.tv_scan_size, 9);
        sViewsWithIds.put(R.id.tv_scan_hint, 10);
        sViewsWithIds.put(R.id.state_top, 11);
        sViewsWithIds.put(R.id.but_title_back, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
    }

    public ActivityMainVideoClearBindingImpl(Object bindingComponent, View root, ImageView ivMainVideoImg,
            FrameLayout flContainer, LottieAnimationView scanAnimation, ImageView ivBgAb, RecyclerView recyclerView,
            TextView tvClearSize, TextView tvClearUnit, TextView tvScanSize) {
        // The argument order mirrors the base constructor exactly. Swapping two views of the same
        // type, such as tvClearSize and tvClearUnit, would still compile but fill the wrong
        // fields.
        super(bindingComponent, root, ivMainVideoImg, flContainer, scanAnimation, ivBgAb, recyclerView, tvClearSize,
                tvClearUnit, tvScanSize);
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
            // A nonzero value means invalidateAll has run since the last executeBindings.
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
    // dirty flag
    public long mDirtyFlags;
}
