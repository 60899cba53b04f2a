/*
 * Backs ActivityMainBinding with a three-entry table from view ids to indexes and a dirty flag.
 * The flag is the only mutable state. invalidateAll sets it to 1 and calls requestRebind,
 * hasPendingBindings tests it for nonzero, and executeBindings puts it back to 0 without writing
 * to any view.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.whxm.memorycleanerking.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {


    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the main_top, main_pager and bottom_navigation ids to 1, 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_top, 1);
        sViewsWithIds.put(R.id.main_pager, 2);
        sViewsWithIds.put(R.id.bottom_navigation, 3);
    }

    public ActivityMainBindingImpl(Object bindingComponent, View root, BottomNavigationView bottomNavigation,
            ViewPager2 mainPager, View mainTop) {
        super(bindingComponent, root, bottomNavigation, mainPager, mainTop);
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
        // Reads under the same lock that invalidateAll and executeBindings write under, so it sees
        // their updates to the flag in a consistent order.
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
        // Returns false for any field id and object, because no field changes are handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
