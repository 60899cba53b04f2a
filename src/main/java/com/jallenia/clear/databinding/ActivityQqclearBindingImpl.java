/*
 * Binds the Qqclear screen's layout, mapping 24 ids plus slot 0 into 25 slots. The private
 * constructor hands 21 slots to the superclass as typed views, including a ripple button, a Lottie
 * animation, title and item containers and five text views. It casts three more only to check
 * them, then clears slot 0's tag, tags the root and calls invalidateAll. Its flag methods share
 * one long under synchronized(this), and executeBindings clears it and binds no values.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.allen.library.shape.ShapeLinearLayout;
import com.jallenia.clear.view.weight.RippleView;
import com.whxm.memorycleanerking.R;

public class ActivityQqclearBindingImpl extends ActivityQqclearBinding  {

    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        // Ids are numbered in put order from 1 to 24; this order decides which slot each
        // constructor cast reads, not the order of the superclass parameters.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.bgAll, 1);
        viewIndexMap.put(R.id.state_top, 2);
        viewIndexMap.put(R.id.layout_title, 3);
        viewIndexMap.put(R.id.but_title_back, 4);
        viewIndexMap.put(R.id.but_depth_qq, 5);
        viewIndexMap.put(R.id.iv_qq_detap_ico, 6);
        viewIndexMap.put(R.id.tv_qq_detap_txt, 7);
        viewIndexMap.put(R.id.bg_view_color, 8);
        viewIndexMap.put(R.id.iv_qqclear, 9);
        viewIndexMap.put(R.id.iv_qq_bg, 10);
        viewIndexMap.put(R.id.iv_qq_progressBar, 11);
        viewIndexMap.put(R.id.fl_qq, 12);
        viewIndexMap.put(R.id.ivTop, 13);
        viewIndexMap.put(R.id.layout_size_view, 14);
        viewIndexMap.put(R.id.tv_clear_size, 15);
        viewIndexMap.put(R.id.tv_clear_unit, 16);
        viewIndexMap.put(R.id.tv_select_size, 17);
        viewIndexMap.put(R.id.but_select_all, 18);
        viewIndexMap.put(R.id.qq_ad_info_content, 19);
        viewIndexMap.put(R.id.layout_clear_item, 20);
        viewIndexMap.put(R.id.but_start_clear_ripple, 21);
        viewIndexMap.put(R.id.ll_start_bg, 22);
        viewIndexMap.put(R.id.iv_start_ad_ic, 23);
        viewIndexMap.put(R.id.tv_start_clear, 24);
    }

    public ActivityQqclearBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 25 is the 24 mapped ids plus slot 0; it must cover the highest index read, bindings[24].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, viewIndexMap));
    }
    private ActivityQqclearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.iv_qqclear maps to 9, so bindings[9] is cast to LottieAnimationView and
        // passed as the tenth view argument, and R.id.but_start_clear_ripple maps to 21 and
        // becomes the RippleView in fourth place. Slot 12 (fl_qq) is cast only to View, so any
        // view type passes there, while slots cast to a concrete class throw ClassCastException if
        // the layout holds another type.
        super(bindingComponent, root
            , (View) bindings[8]
            , (ShapeLinearLayout) bindings[5]
            , (ImageView) bindings[18]
            , (RippleView) bindings[21]
            , (ImageView) bindings[4]
            , (View) bindings[12]
            , (ImageView) bindings[10]
            , (ImageView) bindings[6]
            , (ImageView) bindings[11]
            , (LottieAnimationView) bindings[9]
            , (ImageView) bindings[23]
            , (LinearLayoutCompat) bindings[20]
            , (LinearLayout) bindings[14]
            , (FrameLayout) bindings[3]
            , (ShapeLinearLayout) bindings[22]
            , (FrameLayout) bindings[19]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[24]
            );
        // type-checked only, not kept as fields
        ShapeLinearLayout bgAll = (ShapeLinearLayout) bindings[1];
        ImageView ivTop = (ImageView) bindings[13];
        View stateTop = (View) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1 and requests a rebind.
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
        // Clears all pending state at once; no per-view work happens between reading and resetting
        // the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
