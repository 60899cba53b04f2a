/*
 * Binds an inflated layout to typed view references. The public constructor walks the view tree
 * once into a slot array indexed through idIndexMap, and the private constructor hands chosen
 * slots to the base class. The layout has no variables or observed fields, so dirtyFlags only
 * marks whether a rebind is pending: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.whxm.memorycleanerking.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding  {

    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flag to 0x1.
     */
    public long dirtyFlags  = -1L;

    static {
        idIndexMap.put(R.id.state_top, 1);
        idIndexMap.put(R.id.iv_back, 2);
        idIndexMap.put(R.id.tv_version_channel, 3);
        idIndexMap.put(R.id.ll_policy, 4);
        idIndexMap.put(R.id.ll_agreement, 5);
        idIndexMap.put(R.id.extraInfoLayout, 6);
        idIndexMap.put(R.id.ll_qq, 7);
        idIndexMap.put(R.id.tv_qq, 8);
        idIndexMap.put(R.id.tv_version, 9);
    }

    
    public ActivityAboutUsBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Asks for 10 slots: the root at 0 plus the nine mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, idIndexMap) );
    }


    private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 and 6 are found but not handed on; the rest go to the base in its parameter
        // order, not in slot order.
        super(bindingComponent, view
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's tag is cleared just above; this then records the binding on the root view so
        // the view can be mapped back to it.
        setRootTag(view);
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
