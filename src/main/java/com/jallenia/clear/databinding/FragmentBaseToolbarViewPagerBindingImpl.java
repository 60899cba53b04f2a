/*
 * Binds a toolbar-and-pager fragment layout. mapBindings fills a 6-slot array, the id table covers
 * slots 2 to 5, and the private constructor wraps slot 2 as an included NullDataLayoutBinding and
 * casts the TabLayout and ViewPager2. With no variables, a rebind only clears mDirtyFlags, the
 * lock-guarded flag that invalidateAll sets and hasPendingBindings reads.
 */
package com.jallenia.clear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.whxm.memorycleanerking.R;

public class FragmentBaseToolbarViewPagerBindingImpl extends FragmentBaseToolbarViewPagerBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id maps to slot 1, yet the constructor still casts slot 1 to a FrameLayout and clears
        // its tag. Slot 4, R.id.iv_classify, is found but not given a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_toolbar_null_data, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_classify, 4);
        sViewsWithIds.put(R.id.vp2, 5);
    }

    public FragmentBaseToolbarViewPagerBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentBaseToolbarViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            // the included empty-data layout is bound only when present
            , bindings[2] != null ? NullDataLayoutBinding.bind((View) bindings[2]) : null
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.FrameLayout) bindings[1]).setTag(null);
        // The root is registered only after both container tags are cleared; invalidateAll then
        // marks the binding dirty for its first pass.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
