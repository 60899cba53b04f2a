package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.clear.view.weight.CircularProgressView;
import com.whxm.memorycleanerking.R;

public class FragmentSlimmingDownBindingImpl extends FragmentSlimmingDownBinding  {

    /**
     * Twenty-one ids map to slots 1 to 21. This constructor does not use the map.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_sdcard_status, 3);
        sViewsWithIds.put(R.id.tv_total_and_left_space, 4);
        sViewsWithIds.put(R.id.cv_percent, 5);
        sViewsWithIds.put(R.id.tv_percent, 6);
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.rcv_function, 8);
        sViewsWithIds.put(R.id.fl_ad, 9);
        sViewsWithIds.put(R.id.rl_notification, 10);
        sViewsWithIds.put(R.id.iv_icon, 11);
        sViewsWithIds.put(R.id.ll_text, 12);
        sViewsWithIds.put(R.id.tv_names, 13);
        sViewsWithIds.put(R.id.tv_tip, 14);
        sViewsWithIds.put(R.id.tv_function, 15);
        sViewsWithIds.put(R.id.tv_slimming, 16);
        sViewsWithIds.put(R.id.tv_slimming_file_title, 17);
        sViewsWithIds.put(R.id.pb, 18);
        sViewsWithIds.put(R.id.tv_inspect, 19);
        sViewsWithIds.put(R.id.rcv_file, 20);
        sViewsWithIds.put(R.id.btn_clear, 21);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.layout_notification, 22);
    }


    public FragmentSlimmingDownBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private FragmentSlimmingDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.Button) bindings[21]
                , (com.jallenia.clear.view.weight.CircularProgressView) bindings[5]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.ProgressBar) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.Button) bindings[15]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[22]);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag under the lock. No view values are written.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
