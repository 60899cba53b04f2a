/*
 * Passes the nested binding and the two views straight to its parent, then handles only dirty-flag
 * state. A call to invalidateAll followed by executeBindings takes mDirtyFlags from 0 to 1 and
 * back to 0, and hasPendingBindings returns true in between.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jallenia.clear.view.weight.MySmartRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.whxm.memorycleanerking.R;

public class FragmentWallpaperVideoBindingImpl extends FragmentWallpaperVideoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Three id-to-integer entries, filled when the class loads.
        sViewsWithIds.put(R.id.null_data_layout, 1);
        sViewsWithIds.put(R.id.view3, 3);
        sViewsWithIds.put(R.id.view2, 2);
    }

    public long mDirtyFlags;

    public FragmentWallpaperVideoBindingImpl(DataBindingComponent bindingComponent, View root, NullDataLayoutBinding nullDataLayout, MySmartRecyclerView view3, SmartRefreshLayout view2) {
        super(bindingComponent, root, nullDataLayout, view3, view2);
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
            // Any nonzero value counts as pending, and the value is read under the instance lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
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
