/*
 * Passes four views up to its parent and manages only the dirty flag. invalidateAll,
 * hasPendingBindings and executeBindings all touch mDirtyFlags inside synchronized(this), so an
 * invalidate on one thread is seen by a pending check on another.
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
import androidx.recyclerview.widget.RecyclerView;
import com.whxm.memorycleanerking.R;

public class LayoutAppUninstallBindingImpl extends LayoutAppUninstallBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four id-to-integer entries, one per view field, built once when the class loads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_uninstall_ad, 4);
        sViewsWithIds.put(R.id.view2, 2);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.view3, 3);
    }

    public long mDirtyFlags;

    public LayoutAppUninstallBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout appUninstallAd, ImageView view2, RecyclerView recyclerView, TextView view3) {
        // Arguments go up in the same order as the parent declares its fields.
        super(bindingComponent, root, appUninstallAd, view2, recyclerView, view3);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Runs with the flag already set, outside the lock.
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
        // Always false for any field id.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // Resets to 0, so hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
