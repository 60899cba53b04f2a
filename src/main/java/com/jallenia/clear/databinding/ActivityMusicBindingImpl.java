/*
 * Provides ActivityMusicBinding's implementation. A static table indexes eight view ids, eight
 * views go to the superclass constructor, and a lock-guarded dirty flag marks pending rebinds.
 * invalidateAll sets the flag and calls requestRebind, and executeBindings clears it and writes
 * nothing to the views.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.whxm.memorycleanerking.R;

public class ActivityMusicBindingImpl extends ActivityMusicBinding  {


    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Values here run from 2 to 9, from title_bar through tv_delete_btn, and no id in this
        // table maps to 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.ll_info_title, 3);
        sViewsWithIds.put(R.id.tv_delete_music_num, 4);
        sViewsWithIds.put(R.id.tv_total_music_num, 5);
        sViewsWithIds.put(R.id.iv_all_selected, 6);
        sViewsWithIds.put(R.id.rv_item, 7);
        sViewsWithIds.put(R.id.cl_bottom, 8);
        sViewsWithIds.put(R.id.tv_delete_btn, 9);
    }

    public ActivityMusicBindingImpl(Object bindingComponent, View root, ConstraintLayout clBottom,
            ImageView ivAllSelected, LinearLayout llInfoTitle, LinearLayout container, RecyclerView rvItem,
            TextView tvDeleteBtn, TextView tvDeleteMusicNum, TextView tvTotalMusicNum) {
        // Three TextViews sit next to each other in this list, so their order must match the
        // superclass exactly, because a swap would still compile.
        super(bindingComponent, root, clBottom, ivAllSelected, llInfoTitle, container, rvItem, tvDeleteBtn,
                tvDeleteMusicNum, tvTotalMusicNum);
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
            // A nonzero value means invalidateAll has run since the last executeBindings.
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
        // Returns false for any field id and object.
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
