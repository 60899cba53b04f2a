/*
 * Tracks pending-bind state for a layout made of an ad frame, a title bar view and four
 * ShapeTextViews, all handed to the superclass constructor. Pending work is kept in one dirty-flag
 * word: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each
 * inside the lock on this instance. No variable or observed field drives any view here, so a
 * rebind only resets the flag.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.allen.library.shape.ShapeTextView;
import com.whxm.memorycleanerking.R;

public class FragmentToolBoxBindingImpl extends FragmentToolBoxBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads; it maps each view id from R to the integer given
        // beside it, six entries in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_ad, 4);
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_other_apk_delete, 6);
        sViewsWithIds.put(R.id.tv_other_app_uninstall, 5);
        sViewsWithIds.put(R.id.tv_other_clear, 2);
        sViewsWithIds.put(R.id.tv_other_temp, 3);
    }

    /**
     * Zero means nothing is pending; any nonzero value makes hasPendingBindings report true.
     */
    public long mDirtyFlags;

    public FragmentToolBoxBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout flAd, View titleBar, ShapeTextView tvOtherApkDelete, ShapeTextView tvOtherAppUninstall, ShapeTextView tvOtherClear, ShapeTextView tvOtherTemp) {
        super(bindingComponent, root, flAd, titleBar, tvOtherApkDelete, tvOtherAppUninstall, tvOtherClear, tvOtherTemp);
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
