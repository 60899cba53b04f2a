/*
 * Concrete binding over the same nine views, with no variables and no observed fields, so its
 * whole state is one dirty flag. invalidateAll sets the flag and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.allen.library.shape.ShapeTextView;
import com.whxm.memorycleanerking.R;

public class ActivityKeyAlbumCleanBindingImpl extends ActivityKeyAlbumCleanBinding {

    /**
     * Maps each view's resource id to an integer from 1 to 9, each used once.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.view7, 7);
        sViewsWithIds.put(R.id.ll_time, 6);
        sViewsWithIds.put(R.id.view4, 4);
        sViewsWithIds.put(R.id.rv_images, 8);
        sViewsWithIds.put(R.id.btn_delete, 9);
        sViewsWithIds.put(R.id.tv_image_count, 2);
        sViewsWithIds.put(R.id.tv_scan_status, 3);
        sViewsWithIds.put(R.id.view5, 5);
    }

    /**
     * 0 means no pending work and 0x1 is the only other value written here; each read and write in
     * this class holds this object's lock.
     */
    public long mDirtyFlags;

    public ActivityKeyAlbumCleanBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack, ImageView view7, LinearLayout llTime, LinearLayout view4, RecyclerView rvImages, ShapeTextView btnDelete, TextView tvImageCount, TextView tvScanStatus, TextView view5) {
        super(bindingComponent, root, ivBack, view7, llTime, view4, rvImages, btnDelete, tvImageCount, tvScanStatus, view5);
    }

    @Override
    public final void invalidateAll() {
        // The flag is set under the lock and requestRebind runs after the lock is released, so the
        // lock is not held across that call.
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
