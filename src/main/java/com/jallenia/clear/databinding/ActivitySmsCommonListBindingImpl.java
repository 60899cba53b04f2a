/*
 * Binds the SMS common list layout without any variables. A static id table assigns six views to
 * array slots 1 to 6, the public constructor hands that table to mapBindings, and the private
 * constructor casts each slot into the parent's typed fields. A single flag word under the
 * instance lock records whether a rebind is pending: invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings reads it.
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
import com.whxm.memorycleanerking.R;

public class ActivitySmsCommonListBindingImpl extends ActivitySmsCommonListBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must agree with the bindings[] indexes cast in the private constructor;
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_clean, 1);
        sViewsWithIds.put(R.id.btn_select, 2);
        sViewsWithIds.put(R.id.iv_select_all, 3);
        sViewsWithIds.put(R.id.rv_sms, 4);
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.tv_clean_count, 6);
    }

    /**
     * Starts at -1L, with all bits set, and becomes 1 once the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivitySmsCommonListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots: index 0 for the root plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivitySmsCommonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A null title bar slot gives a null titleBar instead of a call to bind.
        super(bindingComponent, root
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[4]
                , (bindings[5] != null) ? IncludeTitleBarWhiteBinding.bind((View) bindings[5]) : null
                , (TextView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
