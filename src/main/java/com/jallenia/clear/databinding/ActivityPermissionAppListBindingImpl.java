/*
 * Binds a list screen that keeps a back image, a RecyclerView and two text views given by its
 * caller. Pending state is one dirty-flag long: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings sets it back to 0 and binds nothing, and hasPendingBindings reads it under the
 * same lock.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.whxm.memorycleanerking.R;

public class ActivityPermissionAppListBindingImpl extends ActivityPermissionAppListBinding  {

    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        // Slots 1 to 4 follow the order of the puts; every mapped id here also has a matching
        // constructor argument.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.iv_back, 1);
        viewIndexMap.put(R.id.tv_title, 2);
        viewIndexMap.put(R.id.tv_tips, 3);
        viewIndexMap.put(R.id.rcv_permission, 4);
    }

    public ActivityPermissionAppListBindingImpl(Object bindingComponent, View root, ImageView ivBack,
            RecyclerView rcvPermission, TextView tvTips, TextView tvTitle) {
        super(bindingComponent, root, ivBack, rcvPermission, tvTips, tvTitle);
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
        // Any id is accepted and discarded.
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
