/*
 * Holds references to views the caller has already found, for a layout with no variables. The
 * constructor only forwards four views to the base. The remaining methods track one pending-rebind
 * flag, which invalidateAll sets and executeBindings clears.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.allen.library.shape.ShapeRelativeLayout;
import com.whxm.memorycleanerking.R;

public class ActivityAdPlugResultBindingImpl extends ActivityAdPlugResultBinding  {

    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    /**
     * Defaults to 0, so hasPendingBindings reports false until invalidateAll is called.
     */
    public long dirtyFlags;

    static {
        idIndexMap.put(R.id.state_top, 1);
        idIndexMap.put(R.id.layout_title, 2);
        idIndexMap.put(R.id.iv_back, 3);
        idIndexMap.put(R.id.iv_ad_clean, 4);
        idIndexMap.put(R.id.tv_clean_ad_count, 5);
        idIndexMap.put(R.id.tv_clean_tips, 6);
        idIndexMap.put(R.id.fl_ad_container, 7);
    }

    
    /**
     * Takes views that are already located instead of walking a tree, and passes them through
     * unchanged.
     */
    public ActivityAdPlugResultBindingImpl(Object bindingComponent, View view, FrameLayout flAdContainer, ImageView ivBack, ShapeRelativeLayout layoutTitle, TextView tvCleanTips) {
        super(bindingComponent, view
            , flAdContainer
            , ivBack
            , layoutTitle
            , tvCleanTips
            );
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is written under the lock; requestRebind runs after leaving it and
                // schedules executeBindings instead of running it inline.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
}
