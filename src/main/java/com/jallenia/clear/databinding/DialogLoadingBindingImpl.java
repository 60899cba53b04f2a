/*
 * Wraps a loading dialog layout whose views arrive ready-made: the constructor forwards the
 * binding component, the root and a RelativeLayout straight to the superclass without calling
 * mapBindings. Dirty state lives in mDirtyFlags, which invalidateAll sets, hasPendingBindings
 * reads and executeBindings clears under the instance lock.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.whxm.memorycleanerking.R;

public class DialogLoadingBindingImpl extends DialogLoadingBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pb, 1);
        sViewsWithIds.put(R.id.tv_tips, 2);
    }

    public DialogLoadingBindingImpl(Object bindingComponent, View root, RelativeLayout relativeLayout) {
        super(bindingComponent, root, relativeLayout);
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
    /**
     * Defaults to 0, and the constructor never calls invalidateAll, so hasPendingBindings reports
     * false until invalidateAll runs.
     */
    public long mDirtyFlags;
}
