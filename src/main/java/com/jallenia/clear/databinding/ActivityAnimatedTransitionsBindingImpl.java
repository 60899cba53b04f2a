/*
 * Walks an inflated view tree to find its root and ties this binding to it. The layout has no
 * variables or observed fields, so the rest of the class only tracks, through dirtyFlags, whether
 * a rebind is pending.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.whxm.memorycleanerking.R;

public class ActivityAnimatedTransitionsBindingImpl extends ActivityAnimatedTransitionsBinding  {

    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    public long dirtyFlags  = -1L;

    static {
        idIndexMap.put(R.id.cl_splash, 1);
        idIndexMap.put(R.id.iv_animated_transitions_bg, 2);
        idIndexMap.put(R.id.lv_body, 3);
        idIndexMap.put(R.id.tv_progress, 4);
        idIndexMap.put(R.id.cl_rcv_bg, 5);
        idIndexMap.put(R.id.rcv, 6);
        idIndexMap.put(R.id.tv_tips, 7);
        idIndexMap.put(R.id.tv_progress_bottom, 8);
        idIndexMap.put(R.id.tv_tips_bottom, 9);
        idIndexMap.put(R.id.cl_result, 10);
        idIndexMap.put(R.id.iv_animated_transitions_result_bg, 11);
        idIndexMap.put(R.id.lottie, 12);
        idIndexMap.put(R.id.iv, 13);
        idIndexMap.put(R.id.tv_second_result, 14);
    }

    
    public ActivityAnimatedTransitionsBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 15 slots: the root at 0 plus the fourteen mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, null, idIndexMap) );
    }


    private ActivityAnimatedTransitionsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Only the component and root reach the base; none of the mapped views are passed on, so
        // below, only slot 0 of the array is used.
        super(bindingComponent, view, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Leaves dirtyFlags at 0x1 and requests the first rebind, whose executeBindings then
        // resets it to 0.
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
