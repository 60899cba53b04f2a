/*
 * Provides ActivityMediaResultBinding with a table from six view ids to indexes and a dirty flag
 * under the object's lock. The three views ivBack, tvResult and tvTitle go to the superclass
 * constructor. invalidateAll sets the flag, hasPendingBindings reads it, and executeBindings
 * clears it without updating any view.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.whxm.memorycleanerking.R;

public class ActivityMediaResultBindingImpl extends ActivityMediaResultBinding  {


    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indexes run 1 to 6 in layout order, from fl_top through tv_result.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.cl_result, 4);
        sViewsWithIds.put(R.id.view_result, 5);
        sViewsWithIds.put(R.id.tv_result, 6);
    }

    public ActivityMediaResultBindingImpl(Object bindingComponent, View root, ImageView ivBack, TextView tvResult,
            TextView tvTitle) {
        // tvResult comes before tvTitle here, and both are TextViews, so a swap would still
        // compile.
        super(bindingComponent, root, ivBack, tvResult, tvTitle);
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
