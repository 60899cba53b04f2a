/*
 * Binds a screen with one stored view, a back image, and records pending work in one long of dirty
 * flags. invalidateAll sets the flag and asks for a rebind. hasPendingBindings reports it.
 * executeBindings clears it without touching any view. The flag starts at 0, so nothing is pending
 * until invalidateAll runs.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.whxm.memorycleanerking.R;

public class ActivityNoticeCenterBindingImpl extends ActivityNoticeCenterBinding  {

    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.rl_top, 1);
        viewIndexMap.put(R.id.iv_back, 2);
    }

    public ActivityNoticeCenterBindingImpl(Object bindingComponent, View root, ImageView ivBack) {
        super(bindingComponent, root, ivBack);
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
        boolean variableSet = true;
        // Returns true for any id and value, null included, and stores nothing.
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
