/*
 * Builds the binding for a fifteen-slot layout: mapBindings collects the views by id, and nine of
 * them go to the base constructor in its parameter order. The dirty-flag handling is a minimal
 * cycle. invalidateAll marks bit 0 and requests a rebind, hasPendingBindings reports any set bit,
 * and executeBindings clears them, since no variables or observables are bound.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.whxm.memorycleanerking.R;

public class ActivityDestroyFileBindingImpl extends ActivityDestroyFileBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Fourteen ids take slots 1 through 14, so mapBindings is called with length 15 and slot 0
        // holds the root layout.
        sViewsWithIds.put(R.id.ll_view, 1);
        sViewsWithIds.put(R.id.topView, 2);
        sViewsWithIds.put(R.id.state_top, 3);
        sViewsWithIds.put(R.id.layout_title, 4);
        sViewsWithIds.put(R.id.but_title_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_repeat_scan, 7);
        sViewsWithIds.put(R.id.layout_tab, 8);
        sViewsWithIds.put(R.id.main_pager, 9);
        sViewsWithIds.put(R.id.fl_loading, 10);
        sViewsWithIds.put(R.id.lottie, 11);
        sViewsWithIds.put(R.id.tv_tips, 12);
        sViewsWithIds.put(R.id.tv_progress, 13);
        sViewsWithIds.put(R.id.pbProgress, 14);
    }

    public ActivityDestroyFileBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityDestroyFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: bindings[10]
        // (fl_loading) is the ShapeConstraintLayout, bindings[8] (layout_tab) the
        // LinearLayoutCompat and bindings[4] (layout_title) the FrameLayout. A cast throws
        // ClassCastException if the layout's view at that id has another type.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[5]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the data-binding tag, so it can be looked up
        // from the view later.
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
