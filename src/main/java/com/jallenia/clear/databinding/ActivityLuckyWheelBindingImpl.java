/*
 * Keeps a static table from the view ids of ActivityLuckyWheelBinding's layout to indexes 1 to 6,
 * plus one dirty flag guarded by the instance lock. invalidateAll sets the flag and then calls
 * requestRebind, and hasPendingBindings reads the flag. executeBindings only clears it, because no
 * views are written here.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.whxm.memorycleanerking.R;

public class ActivityLuckyWheelBindingImpl extends ActivityLuckyWheelBinding  {


    /**
     * The static block fills this once when the class loads, giving each of six view ids an index
     * from 1 to 6 in layout order, and nothing changes the entries afterwards.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.iv_wheel, 3);
        sViewsWithIds.put(R.id.btn_wheel_point, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.tv_wheel_type, 6);
    }

    public ActivityLuckyWheelBindingImpl(Object bindingComponent, View root, ImageView btnWheelPoint,
            ImageView ivBack, ImageView ivWheel, TextView tvTip) {
        super(bindingComponent, root, btnWheelPoint, ivBack, ivWheel, tvTip);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // This call comes after the synchronized block ends, so the lock is not held while the
        // rebind is requested.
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
            // Returns true for every id and value, and nothing is stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag to zero makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
