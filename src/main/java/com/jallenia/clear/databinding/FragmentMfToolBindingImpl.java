/*
 * Concrete binding for the tool-screen layout rooted in a NestedScrollView. The public constructor
 * uses sViewsWithIds to map the inflated tree into an eleven-slot array. The private constructor
 * casts eight of those slots to the ad frame, six shape layouts and a ShapeTextView for the base
 * class, then marks the binding dirty. The dirty-flag methods share one long guarded by this
 * object's lock.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.whxm.memorycleanerking.R;

public class FragmentMfToolBindingImpl extends FragmentMfToolBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 through 10, and slot 0 is reserved for the root NestedScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_name2, 2);
        sViewsWithIds.put(R.id.tv_go_thin, 3);
        sViewsWithIds.put(R.id.fl_ad, 4);
        sViewsWithIds.put(R.id.ll_sjjs, 5);
        sViewsWithIds.put(R.id.ll_dcjw, 6);
        sViewsWithIds.put(R.id.ll_hdpx, 7);
        sViewsWithIds.put(R.id.ll_wlcs, 8);
        sViewsWithIds.put(R.id.ll_eyrjjc, 9);
        sViewsWithIds.put(R.id.ll_sjbd, 10);
    }

    public FragmentMfToolBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eleven slots hold the root and the ten mapped ids. ll_dcjw is put at 6, so bindings[6]
        // becomes dcjwLayout and therefore also llDcjw in the base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentMfToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order: frame from slot 4, layouts from slots 6, 9,
        // 7, 10, 5 and 8, and the text view from slot 3. Any change to the id map must keep these
        // indices in step.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[4]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[6]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[9]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[7]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[10]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[5]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[8]
            , (com.allen.library.shape.ShapeTextView) bindings[3]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Called after all views and the root tag are set, so the pending flag is raised only on a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 1 is enough for hasPendingBindings to report true until executeBindings
                // resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock so it agrees with the latest write from invalidateAll or
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is accepted and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire binding step here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
