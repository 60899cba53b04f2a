/*
 * Builds the concrete binding for a LinearLayout-rooted layout with twelve id-mapped views. Static
 * ids map to slots 1 to 12 of the array that mapBindings fills. The private constructor casts
 * those slots into the superclass's fields, clears the root's tag, calls setRootTag and
 * invalidates. With no variables, the binding lifecycle only sets, tests and clears one dirty
 * flag.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.jallenia.clear.view.weight.CircularProgressView;
import com.whxm.memorycleanerking.R;

public class ActivitySlimmingDownBindingImpl extends ActivitySlimmingDownBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow the superclass constructor's parameter order. For example,
        // R.id.storage_progress_view takes slot 7, which is cast to CircularProgressView, the
        // seventh view argument.
        sViewsWithIds.put(R.id.big_file_header, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.ll_notification, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.rv_file_information, 5);
        sViewsWithIds.put(R.id.rv_slimming_down, 6);
        sViewsWithIds.put(R.id.storage_progress_view, 7);
        sViewsWithIds.put(R.id.tv_delete, 8);
        sViewsWithIds.put(R.id.tv_scan_progress, 9);
        sViewsWithIds.put(R.id.tv_storage_info, 10);
        sViewsWithIds.put(R.id.tv_storage_tip, 11);
        sViewsWithIds.put(R.id.tv_used_percent, 12);
    }

    /**
     * -1 has every bit set. Once the superclass constructor has returned, the field initializer
     * stores it, and invalidateAll at the end of construction replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySlimmingDownBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 13 is slot 0 for the root plus the twelve mapped slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivitySlimmingDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose view has another type than its cast throws ClassCastException during
        // construction. Two RecyclerView slots, 5 and 6, must keep their ids in this order to land
        // in the right fields.
        super(bindingComponent, root
                , (View) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (ProgressBar) bindings[4]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[6]
                , (CircularProgressView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the requested rebind never sees a partly built object.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only this method ever sets a flag bit. Holding the instance lock orders the write
            // with the reads and writes in hasPendingBindings and executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so the initial -1 would also report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and ignores the value, since the layout defines no variables.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole binding step. hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
