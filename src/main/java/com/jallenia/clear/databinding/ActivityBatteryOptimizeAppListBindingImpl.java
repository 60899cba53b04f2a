/*
 * Walks an inflated tree into a slot array keyed by idIndexMap and gives the back image and two
 * RecyclerViews to ActivityBatteryOptimizeAppListBinding. The layout has no variables, so the
 * remaining methods only track one pending-rebind flag that invalidateAll sets and executeBindings
 * clears.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.whxm.memorycleanerking.R;

public class ActivityBatteryOptimizeAppListBindingImpl extends ActivityBatteryOptimizeAppListBinding  {

    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    public long dirtyFlags  = -1L;

    static {
        idIndexMap.put(R.id.state_top, 1);
        idIndexMap.put(R.id.iv_back, 2);
        idIndexMap.put(R.id.rcv_close, 3);
        idIndexMap.put(R.id.rcv_open, 4);
    }

    
    public ActivityBatteryOptimizeAppListBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 5 slots: the four mapped ids plus the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, idIndexMap) );
    }


    private ActivityBatteryOptimizeAppListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // rcv_close in slot 3 becomes closeList and rcv_open in slot 4 becomes openList; slot 1 is
        // found but not kept.
        super(bindingComponent, view
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets the flag to 0x1 and schedules the first rebind, which clears it.
        invalidateAll();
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
