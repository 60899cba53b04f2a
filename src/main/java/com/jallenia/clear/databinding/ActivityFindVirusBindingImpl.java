/*
 * Builds a binding whose two views come from the caller and go straight to the base constructor,
 * with no mapBindings call, no root tag handling and no invalidateAll. So mDirtyFlags starts at 0,
 * and hasPendingBindings returns false until invalidateAll first sets bit 0 and requests a rebind;
 * executeBindings then clears the flag again.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.allen.library.shape.ShapeConstraintLayout;
import com.kwad.sdk.R;

public class ActivityFindVirusBindingImpl extends ActivityFindVirusBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // This entry takes its id from a different R class than the four entries below it, so the
        // table mixes ids from two resource packages.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.lottie_icon, 2);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.tv_tips, 3);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.tv_progress, 4);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.pbProgress, 5);
    }

    /**
     * bindingComponent is taken as a plain Object and handed on unchanged, together with
     * iconLayout and progressBar.
     */
    public ActivityFindVirusBindingImpl(Object bindingComponent, View root, ShapeConstraintLayout iconLayout,
            ProgressBar progressBar) {
        super(bindingComponent, root, iconLayout, progressBar);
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
    public long mDirtyFlags;
}
