/*
 * Implements the preview binding with views supplied directly by the caller rather than found
 * through mapBindings, and keeps the same lock-guarded dirty flag as the other bindings. The
 * constructor neither tags the root nor calls invalidateAll, so no rebind is requested until a
 * caller does so.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.whxm.memorycleanerking.R;

public class ActivityImageViewPreviewBindingImpl extends ActivityImageViewPreviewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 5 in an order unlike the field order: the pager is 1 and the back
        // image 4.
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_set_wallpaper, 3);
        sViewsWithIds.put(R.id.tv_number, 5);
        sViewsWithIds.put(R.id.title_tool, 2);
        sViewsWithIds.put(R.id.view_pager, 1);
    }

    /**
     * No initializer, so it starts at 0 and hasPendingBindings returns false until invalidateAll
     * sets it to 0x1.
     */
    public long mDirtyFlags;

    public ActivityImageViewPreviewBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack, ImageView tvSetWallpaper, TextView tvNumber, LinearLayout titleTool, ViewPager viewPager) {
        super(bindingComponent, root, ivBack, tvSetWallpaper, tvNumber, titleTool, viewPager);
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
