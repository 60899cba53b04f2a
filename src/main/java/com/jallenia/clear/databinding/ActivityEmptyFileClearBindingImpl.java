/*
 * Binds a twenty-slot layout: mapBindings collects views by id, and fourteen of them go to the
 * base constructor (buttons, ad containers, panels, a RecyclerView and three TextViews). After the
 * root is untagged and registered, invalidateAll marks bit 0 and requests a rebind. The rebind
 * only clears the flags, because no variables or observable fields are bound, so
 * hasPendingBindings turns false once it has run.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.whxm.memorycleanerking.R;

public class ActivityEmptyFileClearBindingImpl extends ActivityEmptyFileClearBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Nineteen ids fill slots 1 to 19, with slot 0 left for the root, which is why mapBindings
        // receives 20.
        sViewsWithIds.put(R.id.iv_top_bg, 1);
        sViewsWithIds.put(R.id.ll_bg, 2);
        sViewsWithIds.put(R.id.rl_top, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.ll_scan_view, 6);
        sViewsWithIds.put(R.id.lottie, 7);
        sViewsWithIds.put(R.id.tv_clean_count, 8);
        sViewsWithIds.put(R.id.ll_file_data_view, 9);
        sViewsWithIds.put(R.id.file_info, 10);
        sViewsWithIds.put(R.id.tv_empty_folder_num, 11);
        sViewsWithIds.put(R.id.rcv_file, 12);
        sViewsWithIds.put(R.id.btn_clear, 13);
        sViewsWithIds.put(R.id.ll_file_running_clear, 14);
        sViewsWithIds.put(R.id.fl_ad, 15);
        sViewsWithIds.put(R.id.ll_file_finis_clear, 16);
        sViewsWithIds.put(R.id.tv_have_clear, 17);
        sViewsWithIds.put(R.id.fl_ad2, 18);
        sViewsWithIds.put(R.id.btn_finish, 19);
    }

    public ActivityEmptyFileClearBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ActivityEmptyFileClearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: bindings[13]
        // (btn_clear) and bindings[19] (btn_finish) are the two Buttons, then bindings[15] and
        // bindings[18] (fl_ad, fl_ad2) are the FrameLayouts. A cast throws ClassCastException if
        // the layout's view at that id has another type.
        super(bindingComponent, root
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[19]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Java runs the mDirtyFlags initializer right after the super call, so the field is all
        // ones here, and invalidateAll narrows it to bit 0.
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

    /**
     * Returns true for any id and drops the value.
     */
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
