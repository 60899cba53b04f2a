/*
 * Collects a layout's views in one tree walk, keyed by idIndexMap, and hands four of them,
 * including a TabLayout and a ViewPager2, to the base class. With no variables or observed fields,
 * later work is limited to setting and clearing a single pending-rebind flag.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.whxm.memorycleanerking.R;

public class ActivityAppUninstallBindingImpl extends ActivityAppUninstallBinding  {

    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    public long dirtyFlags  = -1L;

    static {
        idIndexMap.put(R.id.state_top, 1);
        idIndexMap.put(R.id.rl_top, 2);
        idIndexMap.put(R.id.iv_back, 3);
        idIndexMap.put(R.id.tv_title, 4);
        idIndexMap.put(R.id.tab_title, 5);
        idIndexMap.put(R.id.tab_rarely, 6);
        idIndexMap.put(R.id.tab_common, 7);
        idIndexMap.put(R.id.vp_list, 8);
    }

    
    public ActivityAppUninstallBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 9 slots: the eight mapped ids plus the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, idIndexMap) );
    }


    private ActivityAppUninstallBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes slots 3, 5, 4 and 8 in base parameter order; slots 1, 2, 6 and 7 are collected
        // but dropped, including the two tab items.
        super(bindingComponent, view
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links this binding to the root view after the root's tag has been cleared.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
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
            this.dirtyFlags = 0;
        }
    }
}
