/*
 * Concrete binding for the seven views, declaring no variables; a single dirty flag, guarded by
 * this object's lock, records whether a rebind is pending. invalidateAll raises it and requests a
 * rebind, and executeBindings lowers it and updates nothing.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.allen.library.shape.ShapeTextView;
import com.whxm.memorycleanerking.R;

public class ActivityKeyEmptyFolderScanBindingImpl extends ActivityKeyEmptyFolderScanBinding {

    /**
     * Values 2, 3, 4, 5, 7, 10 and 12 each appear once and equal the number in the matching field
     * name, for example R.id.view10 maps to 10.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view3, 3);
        sViewsWithIds.put(R.id.view2, 2);
        sViewsWithIds.put(R.id.view5, 5);
        sViewsWithIds.put(R.id.view10, 10);
        sViewsWithIds.put(R.id.view12, 12);
        sViewsWithIds.put(R.id.view7, 7);
        sViewsWithIds.put(R.id.view4, 4);
    }

    public long mDirtyFlags;

    public ActivityKeyEmptyFolderScanBindingImpl(DataBindingComponent bindingComponent, View root, LottieAnimationView view3, ImageView view2, RelativeLayout view5, RecyclerView view10, ShapeTextView view12, TextView view7, TextView view4) {
        super(bindingComponent, root, view3, view2, view5, view10, view12, view7, view4);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the lock; it stays true from invalidateAll until executeBindings runs.
     */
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
     * Any variableId is accepted and the passed object is ignored, as there are no variables to
     * store.
     */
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
