/*
 * Binding for a speed-up screen. The constructor forwards a root ConstraintLayout, two TextViews
 * and a marquee view to the base class, which also resolves a LinearLayout by id from the root.
 * The dirty flag starts at zero and is raised only by invalidateAll and cleared by
 * executeBindings, both under this object's lock.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.stx.xmarqueeview.XMarqueeView;
import com.whxm.memorycleanerking.R;

public class FragmentPhoneSpeedUpBindingImpl extends FragmentPhoneSpeedUpBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve ids, from xv_marquee to tv_click, take slots 1 through 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.xv_marquee, 1);
        sViewsWithIds.put(R.id.viewNoComplete, 2);
        sViewsWithIds.put(R.id.lav_main_top, 3);
        sViewsWithIds.put(R.id.main_tips_any, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_tips, 6);
        sViewsWithIds.put(R.id.viewComplete, 7);
        sViewsWithIds.put(R.id.tvComplete, 8);
        sViewsWithIds.put(R.id.tv_complete_tips, 9);
        sViewsWithIds.put(R.id.rl_click, 10);
        sViewsWithIds.put(R.id.lav_main_top_btn, 11);
        sViewsWithIds.put(R.id.tv_click, 12);
    }

    /**
     * The two TextViews share a type, so a caller that swaps primaryText and secondaryText
     * compiles but fills the wrong fields.
     */
    public FragmentPhoneSpeedUpBindingImpl(Object bindingComponent, View root
        , ConstraintLayout rootLayout
        , TextView primaryText
        , TextView secondaryText
        , XMarqueeView marqueeView
        ) {
        // The four views keep their order into the base, where hiddenLayout is looked up from root
        // during this same call.
        super(bindingComponent, root, rootLayout, primaryText, secondaryText, marqueeView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 1 marks work as pending until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Before the first invalidateAll the flag is zero, so false is returned.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id counts as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag completes the pass; no view properties are set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
