/*
 * Fills the depth-image binding from its layout. The id table maps eight ids to slots 1 to 8,
 * mapBindings fills a 9-slot array from the LinearLayout root, and the private constructor casts
 * seven slots into the fields declared by FragmentDepthImageBinding. No variables exist, so
 * rebinding only clears mDirtyFlags, the lock-guarded flag shared by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.jallenia.clear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.whxm.memorycleanerking.R;

public class FragmentDepthImageBindingImpl extends FragmentDepthImageBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1, R.id.ll_select_type, is mapped but never passed on, so that container has no
        // field.
        sViewsWithIds.put(R.id.ll_select_type, 1);
        sViewsWithIds.put(R.id.but_select_type, 2);
        sViewsWithIds.put(R.id.but_select_all, 3);
        sViewsWithIds.put(R.id.iv_select_all_ico, 4);
        sViewsWithIds.put(R.id.rv_depth_list, 5);
        sViewsWithIds.put(R.id.layout_depth_data_null, 6);
        sViewsWithIds.put(R.id.layout_bottom, 7);
        sViewsWithIds.put(R.id.but_delete_select, 8);
    }

    public FragmentDepthImageBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentDepthImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the superclass's alphabetical parameter order, not slot order. For
        // example, butDeleteSelect comes first from slot 8, while rvDepthList comes last from slot
        // 5.
        super(bindingComponent, root
            , (com.allen.library.shape.ShapeTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.allen.library.shape.ShapeTextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
