/*
 * Binding for a storage slimming screen. The caller passes in two Buttons, a CircularProgressView,
 * an ad FrameLayout, a ProgressBar, two RecyclerViews and five TextViews, and the constructor
 * forwards them to the base class in one positional call. The dirty flag starts at zero and is
 * guarded by this object's lock. invalidateAll raises it, hasPendingBindings tests it and
 * executeBindings clears it.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.clear.view.weight.CircularProgressView;
import com.whxm.memorycleanerking.R;

public class FragmentSlimmingDownBindingImpl extends FragmentSlimmingDownBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-one ids, from rl_top to btn_clear, take slots 1 through 21.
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
    }

    /**
     * Several parameters share a type: two Buttons, two RecyclerViews and five TextViews. A swap
     * within any group compiles but binds the wrong views.
     */
    public FragmentSlimmingDownBindingImpl(Object bindingComponent, View root
        , Button clearButton
        , CircularProgressView percentView
        , FrameLayout adContainer
        , ProgressBar progressBar
        , RecyclerView functionList
        , RecyclerView fileList
        , Button slimmingButton
        , TextView statusText
        , TextView spaceText
        , TextView percentText
        , TextView namesText
        , TextView tipText
        ) {
        // Arguments keep the received order: clear button first, slimming button seventh, then the
        // five TextViews ending with tipText.
        super(bindingComponent, root, clearButton, percentView, adContainer, progressBar, functionList, fileList,
                slimmingButton, statusText, spaceText, percentText, namesText, tipText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 1 reports pending work until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is zero at construction, so this returns false until invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag, because no values are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
