/*
 * Binding for a trash-scan screen. The caller passes in a constraint Group, two ImageViews, a tips
 * LinearLayout, a click RelativeLayout, four TextViews and a marquee view, and the constructor
 * forwards them to the base class. The dirty flag starts at zero and is guarded by this object's
 * lock. It is set by invalidateAll, tested by hasPendingBindings and cleared by executeBindings.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.stx.xmarqueeview.XMarqueeView;
import com.whxm.memorycleanerking.R;

public class FragmentPhoneTrashClearBindingImpl extends FragmentPhoneTrashClearBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen ids, from cl_animation_on to group, take slots 1 through 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_animation_on, 1);
        sViewsWithIds.put(R.id.iv_speed, 2);
        sViewsWithIds.put(R.id.iv_static, 3);
        sViewsWithIds.put(R.id.iv_static_trash, 4);
        sViewsWithIds.put(R.id.fl, 5);
        sViewsWithIds.put(R.id.ll_tips, 6);
        sViewsWithIds.put(R.id.tv_size, 7);
        sViewsWithIds.put(R.id.tv_scanning, 8);
        sViewsWithIds.put(R.id.tv_detail, 9);
        sViewsWithIds.put(R.id.tv_tips, 10);
        sViewsWithIds.put(R.id.rl_click, 11);
        sViewsWithIds.put(R.id.tv_click, 12);
        sViewsWithIds.put(R.id.xv_marquee, 13);
        sViewsWithIds.put(R.id.tips1, 14);
        sViewsWithIds.put(R.id.tips2, 15);
        sViewsWithIds.put(R.id.tips3, 16);
        sViewsWithIds.put(R.id.tips4, 17);
        sViewsWithIds.put(R.id.group, 18);
    }

    /**
     * Four TextView parameters sit side by side (detail, click, scanning, size), so their order
     * must match the base constructor exactly.
     */
    public FragmentPhoneTrashClearBindingImpl(Object bindingComponent, View root
        , Group group
        , ImageView speedImage
        , ImageView staticImage
        , LinearLayout tipsLayout
        , RelativeLayout clickLayout
        , TextView detailText
        , TextView clickText
        , TextView scanningText
        , TextView sizeText
        , XMarqueeView marqueeView
        ) {
        // Forwarded in the received order, with the group first and the marquee last. The
        // constructor does not invalidate, so nothing is pending at first.
        super(bindingComponent, root, group, speedImage, staticImage, tipsLayout, clickLayout, detailText, clickText,
                scanningText, sizeText, marqueeView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Raises the flag to 1, the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock shared with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is reported as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so false for every change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
