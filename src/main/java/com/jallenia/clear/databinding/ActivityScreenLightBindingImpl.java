/*
 * Builds the concrete binding for a layout whose root is a LinearLayout and that has no id-mapped
 * views or variables. Construction asks mapBindings for a single slot, clears the root's tag,
 * calls setRootTag with the root and invalidates. After that, the methods only set, test and clear
 * one dirty flag.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.whxm.memorycleanerking.R;

public class ActivityScreenLightBindingImpl extends ActivityScreenLightBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Left empty, so no child view is mapped to a slot and only the root occupies the array.
        sViewsWithIds = new SparseIntArray();
    }

    private long mDirtyFlags = -1L;

    public ActivityScreenLightBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // A count of 1 reserves just slot 0, the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private ActivityScreenLightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called at the end of construction, so a rebind is requested even though executeBindings
        // has nothing to apply beyond clearing the flag.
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
        // Accepts every id and discards the value, returning true, because the layout has no
        // variables.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
