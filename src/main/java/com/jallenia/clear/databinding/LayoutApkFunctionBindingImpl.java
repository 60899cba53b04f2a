/*
 * Forwards five views to the parent, whose constructor also looks up two more by id, and tracks
 * pending binds in a single long flag. The flag goes to 1 in invalidateAll before requestRebind
 * and to 0 in executeBindings, and hasPendingBindings tests it.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.allen.library.shape.ShapeButton;
import com.whxm.memorycleanerking.R;

public class LayoutApkFunctionBindingImpl extends LayoutApkFunctionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_uninstall, 4);
        sViewsWithIds.put(R.id.iv_select_all, 5);
        sViewsWithIds.put(R.id.recycler_view, 2);
        // Four entries only; rootLayout and the two views the parent finds by id have no entry in
        // the table.
        sViewsWithIds.put(R.id.btn_delete, 1);
    }

    public long mDirtyFlags;

    public LayoutApkFunctionBindingImpl(DataBindingComponent bindingComponent, View root, ShapeButton btnUninstall, ConstraintLayout rootLayout, ImageView ivSelectAll, RecyclerView recyclerView, TextView btnDelete) {
        super(bindingComponent, root, btnUninstall, rootLayout, ivSelectAll, recyclerView, btnDelete);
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
                // Read under the same lock that guards the writes, so the answer reflects the
                // latest completed invalidateAll or executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // True for every variable id; the value is ignored.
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
