/*
 * Binds a splash layout with a progress bar and an ad container, both passed to the superclass,
 * while the agreement text in slot 3 is only cast. The public constructor maps four slots; the
 * private one casts them, clears slot 0's tag, tags the root and calls invalidateAll. One
 * dirty-flag long, guarded by synchronized(this), records pending work, and executeBindings resets
 * it and touches no view.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.whxm.memorycleanerking.R;

public class ActivityPowerSplashBindingImpl extends ActivityPowerSplashBinding  {

    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.pbProgress, 1);
        viewIndexMap.put(R.id.splash_ad_container, 2);
        viewIndexMap.put(R.id.tv_agreement_id, 3);
    }

    public ActivityPowerSplashBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: index 0 and ids 1 to 3; the private constructor reads up to bindings[3], so
        // the count must be at least 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }
    private ActivityPowerSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ProgressBar) bindings[1]
            , (FrameLayout) bindings[2]
            );
        // type-checked only, not kept as a field
        TextView tvAgreementId = (TextView) bindings[3];
        ((FrameLayout) bindings[0]).setTag(null);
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
            // A fresh binding has the flag at 1 after its constructor, so this is true until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
