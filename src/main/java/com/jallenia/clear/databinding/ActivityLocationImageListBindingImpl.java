/*
 * Concrete binding for the fourteen-view layout with no variables. Its state is one dirty flag
 * under this object's lock: invalidateAll sets it to 0x1 and requests a rebind, hasPendingBindings
 * tests it, and executeBindings resets it to 0 and changes no view.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.allen.library.shape.ShapeButton;
import com.whxm.memorycleanerking.R;

public class ActivityLocationImageListBindingImpl extends ActivityLocationImageListBinding {

    /**
     * Lists only the eight views passed to the constructor, with values 1, 4, 5, 6, 7, 10, 11 and
     * 12; the six views found by id in the superclass have no entry here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clear_location_button, 11);
        sViewsWithIds.put(R.id.delete_button, 10);
        sViewsWithIds.put(R.id.select_all, 5);
        sViewsWithIds.put(R.id.view12, 12);
        sViewsWithIds.put(R.id.ll_deleted, 7);
        sViewsWithIds.put(R.id.tip_layout, 4);
        sViewsWithIds.put(R.id.rv_images, 6);
        sViewsWithIds.put(R.id.include_title, 1);
    }

    public long mDirtyFlags;

    public ActivityLocationImageListBindingImpl(DataBindingComponent bindingComponent, View root, Button clearLocationButton, ShapeButton deleteButton, ImageView selectAll, ImageView view12, LinearLayout llDeleted, LinearLayout tipLayout, RecyclerView rvImages, ConstraintLayout includeTitle) {
        super(bindingComponent, root, clearLocationButton, deleteButton, selectAll, view12, llDeleted, tipLayout, rvImages, includeTitle);
    }

    @Override
    public final void invalidateAll() {
        // Setting the flag inside the lock and requesting the rebind outside it keeps the lock
        // free during requestRebind.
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

    /**
     * Returns false whatever the ids or object, so no field change marks this binding dirty.
     */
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
