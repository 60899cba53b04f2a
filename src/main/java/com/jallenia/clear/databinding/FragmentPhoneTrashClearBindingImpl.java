package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.stx.xmarqueeview.XMarqueeView;
import com.whxm.memorycleanerking.R;

public class FragmentPhoneTrashClearBindingImpl extends FragmentPhoneTrashClearBinding  {

    /**
     * Eighteen ids map to slots 1 to 18. The constructor does not read this map.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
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
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.img_scan_top, 19);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.iv_bg, 20);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.result_panel, 21);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.scanning_view, 22);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.tv_action, 23);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.tv_clean, 24);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.tv_junk_size, 25);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.tv_scan, 26);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.tv_scan_junk_size, 27);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.tv_scan_result, 28);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.tv_scan_time, 29);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.tv_scan_tip, 30);
        sViewsWithIds.put(R.id.group, 18);
    }


    public FragmentPhoneTrashClearBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    private FragmentPhoneTrashClearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.Group) bindings[18]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (com.stx.xmarqueeview.XMarqueeView) bindings[13]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.LinearLayout) bindings[21]
                , (android.view.View) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the binding dirty with the value 1 and schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero flag means a rebind is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing a value.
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
