/*
 * Supplies the dirty-flag handling for ActivityResultNextBinding. Unlike the other bindings here,
 * its constructor takes the views from the caller and passes them straight to the base class
 * instead of collecting them from a slot array. invalidateAll sets mDirtyFlags and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.allen.library.shape.ShapeLinearLayout;
import com.whxm.memorycleanerking.R;

public class ActivityResultNextBindingImpl extends ActivityResultNextBinding {

    /**
     * Four view ids are keyed to slots 1 to 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_info, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_info2, 4);
    }

    /**
     * Does not call invalidateAll, so a new instance reports no pending bindings until a caller
     * invalidates it.
     */
    public ActivityResultNextBindingImpl(Object bindingComponent, View root, ImageView backImage,
            LinearLayout infoLayout, LinearLayout secondInfoLayout, ShapeLinearLayout rootLayout, TextView titleText) {
        super(bindingComponent, root, backImage, infoLayout, secondInfoLayout, rootLayout, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Once mDirtyFlags is 0x1, hasPendingBindings returns true until executeBindings resets
        // it.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted; no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Has no initializer, so it starts at 0 and hasPendingBindings returns false until
     * invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags;
}
