/*
 * Binding for a space-cleaning screen. The caller passes in an ad FrameLayout, two TextViews and
 * five ShapeLinearLayouts, and the constructor forwards them to the base class. The dirty flag
 * starts at zero and is guarded by this object's lock. invalidateAll raises it, hasPendingBindings
 * tests it and executeBindings clears it.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.allen.library.shape.ShapeLinearLayout;
import com.whxm.memorycleanerking.R;

public class FragmentSpaceCleanBindingImpl extends FragmentSpaceCleanBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen ids take slots 1 through 14. The title id at slot 2 comes from the com.kwad.sdk
        // R class instead of the app's own R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.state_top, 1);
        sViewsWithIds.put(com.kwad.sdk.R.id.title, 2);
        sViewsWithIds.put(R.id.must_percent_tv, 3);
        sViewsWithIds.put(R.id.must_memory_tv, 4);
        sViewsWithIds.put(R.id.scl_space_clean_1, 5);
        sViewsWithIds.put(R.id.must_space_clean_1_any, 6);
        sViewsWithIds.put(R.id.scl_space_clean_2, 7);
        sViewsWithIds.put(R.id.must_space_clean_2_any, 8);
        sViewsWithIds.put(R.id.must_ad_fl, 9);
        sViewsWithIds.put(R.id.scl_space_clean_4, 10);
        sViewsWithIds.put(R.id.must_space_clean_4_any, 11);
        sViewsWithIds.put(R.id.scl_space_clean_5, 12);
        sViewsWithIds.put(R.id.must_space_clean_5_any, 13);
        sViewsWithIds.put(R.id.must_space_clean_3_any, 14);
    }

    /**
     * The shape layouts arrive as 1, 2, 5, 4, 3. Since all five share a type, this order must
     * match the base constructor or views bind to the wrong fields.
     */
    public FragmentSpaceCleanBindingImpl(Object bindingComponent, View root
        , FrameLayout adContainer
        , TextView memoryText
        , TextView percentText
        , ShapeLinearLayout spaceClean1Layout
        , ShapeLinearLayout spaceClean2Layout
        , ShapeLinearLayout spaceClean5Layout
        , ShapeLinearLayout spaceClean4Layout
        , ShapeLinearLayout spaceClean3Layout
        ) {
        // Passes the layouts in the same 1, 2, 5, 4, 3 order they arrived in, after the frame and
        // the memory and percent TextViews.
        super(bindingComponent, root, adContainer, memoryText, percentText, spaceClean1Layout, spaceClean2Layout,
                spaceClean5Layout, spaceClean4Layout, spaceClean3Layout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Raises the flag so pending work is reported until executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Synchronized with the writers so the check sees the latest flag value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false for every change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire pass; no view values are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
