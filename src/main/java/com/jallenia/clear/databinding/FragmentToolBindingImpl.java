/*
 * Takes the four views of FragmentToolBinding directly as constructor arguments and passes them
 * straight through. It binds no variables or observable fields. Its dirty flag, read and written
 * under the instance lock, only records whether invalidateAll has requested a rebind since
 * executeBindings last cleared it.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.allen.library.shape.ShapeConstraintLayout;
import com.whxm.memorycleanerking.R;

public class FragmentToolBindingImpl extends FragmentToolBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_ad_fl, 9);
        sViewsWithIds.put(R.id.sl_gjzp, 3);
        sViewsWithIds.put(R.id.sl_pmg, 7);
        sViewsWithIds.put(R.id.sl_qldk, 1);
    }

    /**
     * Starts at 0 because the constructor never calls invalidateAll. hasPendingBindings therefore
     * reports false until invalidateAll sets the flag to 1.
     */
    public long mDirtyFlags;

    public FragmentToolBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout mustAdFl, ShapeConstraintLayout slGjzp, ShapeConstraintLayout slPmg, ShapeConstraintLayout slQldk) {
        super(bindingComponent, root, mustAdFl, slGjzp, slPmg, slQldk);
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
        // Accepts any id and value and returns true without storing anything.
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
