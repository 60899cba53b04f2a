/*
 * Concrete binding for the clean result screen. The static table gives the five views slots 1 to
 * 5, mapBindings fills a 6-slot array from the root, and the private constructor casts each slot
 * for ActivityCleanResultBinding. The layout binds no variables, so the only state kept is whether
 * a rebind is pending.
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
import com.whxm.memorycleanerking.R;

public class ActivityCleanResultBindingImpl extends ActivityCleanResultBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The order here must match the casts below: clean_ad_container in slot 1 becomes the
        // FrameLayout, and iv_back in slot 2 becomes the ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clean_ad_container, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.stv_complete, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }

    private long mDirtyFlags = -1L;

    public ActivityCleanResultBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 5 ids plus the root in slot 0 give 6 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityCleanResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 once construction is complete, so hasPendingBindings starts out
        // true.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Locking on this keeps the flag consistent with hasPendingBindings and executeBindings
        // running on another thread.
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
        // Every variable id is accepted and its value dropped.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Clearing the flag is the whole rebind; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
