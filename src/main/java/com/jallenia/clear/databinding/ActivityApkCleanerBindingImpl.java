/*
 * Locates the views of a layout whose root holds a LinearLayout, an included title bar, a
 * TabLayout and a ViewPager2, then hands them to ActivityApkCleanerBinding. The layout has no
 * variables, so after construction only dirtyFlags changes: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.whxm.memorycleanerking.R;

public class ActivityApkCleanerBindingImpl extends ActivityApkCleanerBinding  {

    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    public long dirtyFlags  = -1L;

    static {
        idIndexMap.put(R.id.title_bar, 2);
        idIndexMap.put(R.id.state_top, 3);
        idIndexMap.put(R.id.must_back_any, 4);
        idIndexMap.put(R.id.tab_title, 5);
        idIndexMap.put(R.id.tab_installed, 6);
        idIndexMap.put(R.id.tab_uninstalled, 7);
        idIndexMap.put(R.id.vp, 8);
    }

    
    public ActivityApkCleanerBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 9 slots, 0 through 8, matching the highest index in idIndexMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, idIndexMap) );
    }


    private ActivityApkCleanerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is the included title bar's root and is wrapped in its own binding only when
        // found, so a missing include yields null instead of a failed bind; slot 5 (tab_title)
        // becomes tabLayout.
        super(bindingComponent, view
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (bindings[2] != null) ? IncludeTitleBarWhiteBinding.bind((View) bindings[2]) : null
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Runs after super so that the rootLayout field is already assigned; clearing the tag
        // frees it once the view has been located.
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
