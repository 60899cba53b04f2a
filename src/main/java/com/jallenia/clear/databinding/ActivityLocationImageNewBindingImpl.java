/*
 * Concrete binding for the sixteen-view layout that declares no variables, so binding comes down
 * to bookkeeping on one dirty flag guarded by this object's lock; no method here writes to any
 * view.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.allen.library.shape.ShapeButton;
import com.whxm.memorycleanerking.R;

public class ActivityLocationImageNewBindingImpl extends ActivityLocationImageNewBinding {

    /**
     * Holds ids for the eight constructor-supplied views only, mapped to 1, 4, 5, 6, 7, 8, 10 and
     * 11 with no repeats; the eight views found by id have no entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete_button, 11);
        sViewsWithIds.put(R.id.empty_view, 10);
        sViewsWithIds.put(R.id.iv_select_all, 6);
        sViewsWithIds.put(R.id.clear_button, 4);
        sViewsWithIds.put(R.id.ll_deleted, 8);
        sViewsWithIds.put(R.id.select_all_view, 5);
        sViewsWithIds.put(R.id.rv_images, 7);
        sViewsWithIds.put(R.id.include_title, 1);
    }

    public long mDirtyFlags;

    public ActivityLocationImageNewBindingImpl(DataBindingComponent bindingComponent, View root, ShapeButton deleteButton, ShapeButton emptyView, ImageView ivSelectAll, TextView clearButton, LinearLayout llDeleted, LinearLayout selectAllView, RecyclerView rvImages, ConstraintLayout includeTitle) {
        super(bindingComponent, root, deleteButton, emptyView, ivSelectAll, clearButton, llDeleted, selectAllView, rvImages, includeTitle);
    }

    /**
     * Marks everything dirty with 0x1 under the lock, then requests a rebind; hasPendingBindings
     * returns true until executeBindings runs.
     */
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

    /**
     * Ignores both arguments and returns true for every variableId.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole rebind, which leaves all views as they were.
     */
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
