/*
 * Maps a six-slot layout with a ConstraintLayout root into four ImageView fields of its base
 * binding. The constructor untags the root, registers the binding on it and calls invalidateAll,
 * which sets bit 0 and requests a rebind. executeBindings has nothing to evaluate and only clears
 * that bit.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.whxm.memorycleanerking.R;

public class ActivityFlashLightBindingImpl extends ActivityFlashLightBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.state_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_flash_light_lamp, 3);
        sViewsWithIds.put(R.id.iv_flash_light, 4);
        sViewsWithIds.put(R.id.iv_flash_light_switch, 5);
    }

    public ActivityFlashLightBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five ids take slots 1 to 5 after the root at slot 0, so the array length is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityFlashLightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All four arguments are ImageViews, so only their order decides which field each one
        // lands in: slots 2, 4, 3 and 5 are iv_back, iv_flash_light, iv_flash_light_lamp and
        // iv_flash_light_switch.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
        // Any variable id is accepted and its value ignored, as the layout binds none.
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
