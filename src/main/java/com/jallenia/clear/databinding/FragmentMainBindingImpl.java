/*
 * Binds the main fragment layout rooted in a NestedScrollView, holding an ad container, function
 * entries, a mask with a close button, and a pager with its indicator. The id table maps twenty
 * ids to slots 1 to 20, mapBindings fills a 21-slot array, and the private constructor casts
 * thirteen of them into superclass fields. No variables exist, so the only state is mDirtyFlags
 * under the instance lock: invalidateAll sets it, hasPendingBindings tests it and executeBindings
 * clears it.
 */
package com.jallenia.clear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.whxm.memorycleanerking.R;

public class FragmentMainBindingImpl extends FragmentMainBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers do not follow the func numbering; for example, func_4 is slot 14 and func_5
        // is slot 6. Slots 2, 7, 9, 11, 13, 15 and 18 are located but get no field.
        sViewsWithIds.put(R.id.fl_ad, 1);
        sViewsWithIds.put(R.id.ll_func_2, 2);
        sViewsWithIds.put(R.id.func_1, 3);
        sViewsWithIds.put(R.id.func_2, 4);
        sViewsWithIds.put(R.id.func_3, 5);
        sViewsWithIds.put(R.id.func_5, 6);
        sViewsWithIds.put(R.id.ll_func_3, 7);
        sViewsWithIds.put(R.id.func_7, 8);
        sViewsWithIds.put(R.id.must_space_clean_1_any, 9);
        sViewsWithIds.put(R.id.func_8, 10);
        sViewsWithIds.put(R.id.must_space_clean_2_any, 11);
        sViewsWithIds.put(R.id.func_6, 12);
        sViewsWithIds.put(R.id.must_space_clean_4_any, 13);
        sViewsWithIds.put(R.id.func_4, 14);
        sViewsWithIds.put(R.id.must_space_clean_5_any, 15);
        sViewsWithIds.put(R.id.viewMask, 16);
        sViewsWithIds.put(R.id.maskClose, 17);
        sViewsWithIds.put(R.id.ll_func_1, 18);
        sViewsWithIds.put(R.id.vp_indicator, 19);
        sViewsWithIds.put(R.id.vp_main, 20);
    }

    public FragmentMainBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the superclass parameter order. The func entries in slots 3 to 6 are
        // cast to TextView and those in slots 14, 12, 8 and 10 to ShapeConstraintLayout, so
        // changing a view's type in the layout breaks the matching cast.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[12]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[8]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (com.jallenia.clear.view.weight.ViewPagerIndicator) bindings[19]
            , (com.jallenia.clear.view.weight.NoScrollViewPager) bindings[20]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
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
     * Starts with every bit set until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
