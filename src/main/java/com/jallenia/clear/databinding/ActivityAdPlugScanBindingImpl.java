/*
 * Keeps typed references to the views of a layout with no variables, handed in ready-made through
 * the constructor. The binding evaluates no expressions, so its only state is dirtyFlags.
 * invalidateAll sets the single bit and asks for a rebind, hasPendingBindings reads it, and
 * executeBindings just clears it.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.whxm.memorycleanerking.R;

public class ActivityAdPlugScanBindingImpl extends ActivityAdPlugScanBinding  {

    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        idIndexMap.put(R.id.state_top, 1);
        idIndexMap.put(R.id.iv_back, 2);
        idIndexMap.put(R.id.anim_scan_ad, 3);
        idIndexMap.put(R.id.iv_ad_clean, 4);
        idIndexMap.put(R.id.tv_scan_result, 5);
        idIndexMap.put(R.id.tv_scan_tips, 6);
        idIndexMap.put(R.id.tv_plug_num_name, 7);
        idIndexMap.put(R.id.tv_plug_num, 8);
        idIndexMap.put(R.id.tv_plug_dialog_name, 9);
        idIndexMap.put(R.id.tv_dialog_num, 10);
        idIndexMap.put(R.id.tv_plug_cache_name, 11);
        idIndexMap.put(R.id.tv_cache_num, 12);
        idIndexMap.put(R.id.tv_plug_push_name, 13);
        idIndexMap.put(R.id.tv_push_num, 14);
        idIndexMap.put(R.id.tv_plug_auto_name, 15);
        idIndexMap.put(R.id.tv_auto_num, 16);
        idIndexMap.put(R.id.stv_clean_ad_plug, 17);
        idIndexMap.put(R.id.rl_loading, 18);
        idIndexMap.put(R.id.fl_ad_container, 19);
        idIndexMap.put(R.id.layout_bottom_action, 20);
        idIndexMap.put(R.id.pb_ad_plug, 21);
    }

    
    /**
     * The 16 views are forwarded in exactly the order received, so callers must supply them in the
     * base constructor's parameter order; swapping two TextViews would compile but bind the wrong
     * views.
     */
    public ActivityAdPlugScanBindingImpl(Object bindingComponent, View view, LottieAnimationView animScanAd, FrameLayout flAdContainer, ImageView ivBack, ImageView ivAdClean, RelativeLayout rlLoading, ShapeLinearLayout layoutBottomAction, ProgressBar pbAdPlug, View stateTop, ShapeTextView stvCleanAdPlug, TextView tvScanResult, TextView tvScanTips, TextView tvPlugNumName, TextView tvPlugNum, TextView tvPlugDialogName, TextView tvDialogNum, TextView tvPlugCacheName) {
        super(bindingComponent, view
            , animScanAd
            , flAdContainer
            , ivBack
            , ivAdClean
            , rlLoading
            , layoutBottomAction
            , pbAdPlug
            , stateTop
            , stvCleanAdPlug
            , tvScanResult
            , tvScanTips
            , tvPlugNumName
            , tvPlugNum
            , tvPlugDialogName
            , tvDialogNum
            , tvPlugCacheName
            );
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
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
            this.dirtyFlags = 0;
        }
    }
}
