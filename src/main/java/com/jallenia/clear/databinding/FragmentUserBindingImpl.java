/*
 * Forwards the three views to the parent and tracks pending work in mDirtyFlags. The flag moves
 * from 0 to 1 in invalidateAll and back to 0 in executeBindings, and hasPendingBindings reads it
 * under the same lock.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.whxm.memorycleanerking.R;

public class FragmentUserBindingImpl extends FragmentUserBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Three id-to-integer entries; the table is static, so every instance of this binding
        // shares it.
        sViewsWithIds.put(R.id.view9, 9);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.user_ad, 2);
    }

    public long mDirtyFlags;

    public FragmentUserBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout view9, RecyclerView recyclerView, FrameLayout userAd) {
        super(bindingComponent, root, view9, recyclerView, userAd);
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
        // Any variable id is accepted and the value is dropped, so setting a variable never marks
        // the binding dirty.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
