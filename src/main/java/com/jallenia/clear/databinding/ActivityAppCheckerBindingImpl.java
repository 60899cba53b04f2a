/*
 * Walks an inflated tree once, collecting views into slots through idIndexMap, and gives five of
 * them to the base class. There are no variables, so the other methods only manage the
 * pending-rebind flag.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.whxm.memorycleanerking.R;

public class ActivityAppCheckerBindingImpl extends ActivityAppCheckerBinding  {

    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    public long dirtyFlags  = -1L;

    static {
        idIndexMap.put(R.id.rl_top, 1);
        idIndexMap.put(R.id.iv_back, 2);
        idIndexMap.put(R.id.tv_title, 3);
        idIndexMap.put(R.id.lottie, 4);
        idIndexMap.put(R.id.tv_tip, 5);
        idIndexMap.put(R.id.tv_tip2, 6);
        idIndexMap.put(R.id.fl_ad, 7);
    }

    
    public ActivityAppCheckerBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requests 8 slots, one for each mapped id plus the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, idIndexMap) );
    }


    private ActivityAppCheckerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go to the base in its parameter order: 7, 2, 4, 5, 6. Slots 1 and 3 are found but
        // not kept.
        super(bindingComponent, view
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Marks the binding dirty and requests a first rebind, so a freshly built binding reports
        // pending work until that pass runs.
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
