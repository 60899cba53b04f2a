/*
 * Forwards all seventeen views to the abstract parent and adds only dirty-flag bookkeeping.
 * invalidateAll marks the binding dirty and then calls requestRebind, hasPendingBindings reports
 * the mark, and executeBindings clears it. Within this class, invalidateAll is the one method that
 * sets the flag, because setVariable and onFieldChange never start any work.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.whxm.memorycleanerking.R;

public class FragmentToolBoxKeyBindingImpl extends FragmentToolBoxKeyBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Built once at class load with seventeen entries keyed by the R ids of the layout's
        // views; the integers do not follow field order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_ad_container, 12);
        sViewsWithIds.put(R.id.layout_optimize, 13);
        sViewsWithIds.put(R.id.layout_qq_clean, 2);
        sViewsWithIds.put(R.id.layout_safe_check, 15);
        sViewsWithIds.put(R.id.layout_wx_clean, 1);
        sViewsWithIds.put(R.id.tv_ad_clean, 18);
        sViewsWithIds.put(R.id.tv_apk_click, 8);
        sViewsWithIds.put(R.id.tv_deep_clean, 3);
        sViewsWithIds.put(R.id.tv_empty_folder, 10);
        sViewsWithIds.put(R.id.tv_img_clean, 5);
        sViewsWithIds.put(R.id.tv_old_img_clean, 19);
        sViewsWithIds.put(R.id.tv_phone_clean, 11);
        sViewsWithIds.put(R.id.tv_phone_speed, 4);
        sViewsWithIds.put(R.id.tv_push_clean, 7);
        sViewsWithIds.put(R.id.tv_root_clean, 9);
        sViewsWithIds.put(R.id.tv_uninstall_app, 17);
        sViewsWithIds.put(R.id.tv_video_clean, 6);
    }

    /**
     * Shared by the methods below under the lock on this instance; 0 means clean.
     */
    public long mDirtyFlags;

    public FragmentToolBoxKeyBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout flAdContainer, ShapeRelativeLayout layoutOptimize, ShapeLinearLayout layoutQqClean, ShapeRelativeLayout layoutSafeCheck, ShapeLinearLayout layoutWxClean, TextView tvAdClean, TextView tvApkClick, TextView tvDeepClean, TextView tvEmptyFolder, TextView tvImgClean, TextView tvOldImgClean, TextView tvPhoneClean, TextView tvPhoneSpeed, TextView tvPushClean, TextView tvRootClean, TextView tvUninstallApp, TextView tvVideoClean) {
        super(bindingComponent, root, flAdContainer, layoutOptimize, layoutQqClean, layoutSafeCheck, layoutWxClean, tvAdClean, tvApkClick, tvDeepClean, tvEmptyFolder, tvImgClean, tvOldImgClean, tvPhoneClean, tvPhoneSpeed, tvPushClean, tvRootClean, tvUninstallApp, tvVideoClean);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends, so the lock is not held while the base class
        // handles the rebind request.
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
        // Accepts and ignores every variable id, returning true whether or not the id means
        // anything to this layout.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here; afterwards hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
