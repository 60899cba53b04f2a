/*
 * Binding for a screen with a toolbar, two ShapeConstraintLayouts, an ad FrameLayout and two
 * RecyclerViews. All of these are supplied by the caller and forwarded unchanged to the base
 * constructor. The dirty flag starts at zero. invalidateAll sets it and executeBindings clears it,
 * both under this object's lock, so hasPendingBindings is false until the first invalidateAll.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.whxm.memorycleanerking.R;

public class FragmentPhoneSpecialBindingImpl extends FragmentPhoneSpecialBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven ids, from abl_layout to rcv_special_clear, are placed at slots 1 through 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_layout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.nested_scroll, 4);
        sViewsWithIds.put(R.id.cl_clear_video, 5);
        sViewsWithIds.put(R.id.videoIcon, 6);
        sViewsWithIds.put(R.id.cl_clear_picture, 7);
        sViewsWithIds.put(R.id.picIcon, 8);
        sViewsWithIds.put(R.id.rcv_special_function, 9);
        sViewsWithIds.put(R.id.fl_ad, 10);
        sViewsWithIds.put(R.id.rcv_special_clear, 11);
    }

    /**
     * The constructor does not call invalidateAll, so the binding starts with no pending work.
     */
    public FragmentPhoneSpecialBindingImpl(Object bindingComponent, View root
        , ShapeConstraintLayout clearVideoLayout
        , ShapeConstraintLayout clearPictureLayout
        , FrameLayout adContainer
        , RecyclerView specialFunctionList
        , RecyclerView specialClearList
        , Toolbar toolbar
        ) {
        // The function list precedes the clear list and the toolbar comes last. The base
        // constructor is positional, so swapping the two RecyclerViews or the two layouts would
        // compile but bind the wrong views.
        super(bindingComponent, root, clearVideoLayout, clearPictureLayout, adContainer, specialFunctionList,
                specialClearList, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Raises the flag so hasPendingBindings returns true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Synchronized with the writers so the answer reflects the most recent invalidate or
            // clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, since there is nothing to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so the answer is always false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The pass consists only of resetting the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
