/*
 * Concrete binding for the broadband speed screen. The static table places seven ids in slots 1 to
 * 7, and the public constructor maps the root into an 8-slot array. The private constructor casts
 * each slot to its field type for ActivityBroadbandSpeedBinding. No variables or observed fields
 * are bound, so the dirty flag is the only state.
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
import androidx.databinding.DataBindingComponent;
import com.anderson.dashboardview.view.DashboardView;
import com.whxm.memorycleanerking.R;

public class ActivityBroadbandSpeedBindingImpl extends ActivityBroadbandSpeedBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the parent constructor's parameter order: fl_ad in slot 1 becomes
        // the FrameLayout and speed_view in slot 5 the DashboardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_ad, 1);
        sViewsWithIds.put(R.id.iv_loading, 2);
        sViewsWithIds.put(R.id.iv_result, 3);
        sViewsWithIds.put(R.id.must_back_iv, 4);
        sViewsWithIds.put(R.id.speed_view, 5);
        sViewsWithIds.put(R.id.tv_checking, 6);
        sViewsWithIds.put(R.id.tv_result, 7);
    }

    private long mDirtyFlags = -1L;

    public ActivityBroadbandSpeedBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 7 ids plus the root give the 8 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityBroadbandSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (DashboardView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after all fields are set, and leaves the flag at 1, so the new binding
        // reports pending work.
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
            // True from construction until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, so setting a variable never fails
        // here.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since this binding observes no fields.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
