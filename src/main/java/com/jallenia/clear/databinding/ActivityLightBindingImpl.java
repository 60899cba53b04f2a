/*
 * Concrete binding for those three views with no variables, where the only mutable state is a
 * lock-guarded dirty flag set by invalidateAll and cleared by executeBindings.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.airbnb.lottie.LottieAnimationView;
import com.whxm.memorycleanerking.R;

public class ActivityLightBindingImpl extends ActivityLightBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // iv_back maps to 2, lav_flash_light to 3 and iv_flash_light_switch to 4; no value
        // repeats.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_flash_light_switch, 4);
        sViewsWithIds.put(R.id.lav_flash_light, 3);
    }

    public long mDirtyFlags;

    public ActivityLightBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack, ImageView ivFlashLightSwitch, LottieAnimationView lavFlashLight) {
        super(bindingComponent, root, ivBack, ivFlashLightSwitch, lavFlashLight);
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
        return true;
    }

    /**
     * Reports false for every field id, so no field change marks this binding dirty.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag; no view is updated, so a rebind after invalidateAll leaves every view
     * as it was.
     */
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
