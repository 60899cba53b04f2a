/*
 * Implements ActivityMainDepthClearBinding. A static table gives the views of its layout indexes 1
 * to 33, and the constructor hands 24 views to the superclass. The only instance state is a dirty
 * flag guarded by the object's lock. invalidateAll sets the flag and calls requestRebind,
 * hasPendingBindings tests it, and executeBindings clears it without changing any view, while
 * setVariable and onFieldChange ignore their arguments.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.allen.library.shape.ShapeLinearLayout;
import com.jallenia.clear.view.weight.RippleView;
import com.whxm.memorycleanerking.R;

public class ActivityMainDepthClearBindingImpl extends ActivityMainDepthClearBinding  {


    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indexes follow layout order. Steps one to four take five indexes each (7 to 11, 12 to
        // 16, 17 to 21, 22 to 26) for their flag image, progress bar, progress image, sw_finish
        // view and schedule view. Step five takes 27 to 30, from its flag through sw_finish5, and
        // the start button and scanner views take 31 to 33.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.state_top, 1);
        // The title and content ids come from the R class of an imported SDK package, not the
        // app's own R, so their values are that package's ids.
        sViewsWithIds.put(com.kwad.sdk.R.id.title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(com.kwad.sdk.R.id.content, 4);
        sViewsWithIds.put(R.id.tv_size, 5);
        sViewsWithIds.put(R.id.tv_size_unit, 6);
        sViewsWithIds.put(R.id.iv_flag_1, 7);
        sViewsWithIds.put(R.id.pb_progress1, 8);
        sViewsWithIds.put(R.id.iv_progress1, 9);
        sViewsWithIds.put(R.id.sw_finish1, 10);
        sViewsWithIds.put(R.id.schedule1, 11);
        sViewsWithIds.put(R.id.iv_flag_2, 12);
        sViewsWithIds.put(R.id.pb_progress2, 13);
        sViewsWithIds.put(R.id.iv_progress2, 14);
        sViewsWithIds.put(R.id.sw_finish2, 15);
        sViewsWithIds.put(R.id.schedule2, 16);
        sViewsWithIds.put(R.id.iv_flag_3, 17);
        sViewsWithIds.put(R.id.pb_progress3, 18);
        sViewsWithIds.put(R.id.iv_progress3, 19);
        sViewsWithIds.put(R.id.sw_finish3, 20);
        sViewsWithIds.put(R.id.schedule3, 21);
        sViewsWithIds.put(R.id.iv_flag_4, 22);
        sViewsWithIds.put(R.id.pb_progress4, 23);
        sViewsWithIds.put(R.id.iv_progress4, 24);
        sViewsWithIds.put(R.id.sw_finish4, 25);
        sViewsWithIds.put(R.id.schedule4, 26);
        sViewsWithIds.put(R.id.iv_flag_5, 27);
        sViewsWithIds.put(R.id.pb_progress5, 28);
        sViewsWithIds.put(R.id.iv_progress5, 29);
        sViewsWithIds.put(R.id.sw_finish5, 30);
        sViewsWithIds.put(R.id.but_start_clear_ripple, 31);
        sViewsWithIds.put(R.id.btn_scanner, 32);
        sViewsWithIds.put(R.id.tv_scanner, 33);
    }

    public ActivityMainDepthClearBindingImpl(Object bindingComponent, View root, ShapeLinearLayout content,
            RippleView butStartClearRipple, ImageView ivBack, ImageView ivFlag1, ImageView ivFlag2,
            ImageView ivFlag3, ImageView ivFlag4, ImageView ivFlag5, ProgressBar pbProgress1,
            ProgressBar pbProgress2, ProgressBar pbProgress3, ProgressBar pbProgress4, ProgressBar pbProgress5,
            View schedule1, View schedule2, View schedule3, View schedule4, ImageView ivProgress1,
            ImageView ivProgress2, ImageView ivProgress3, ImageView ivProgress4, ImageView ivProgress5,
            TextView tvSize, TextView tvSizeUnit) {
        // The argument order matches the superclass parameter for parameter, and this constructor
        // stores none of the 24 views itself.
        super(bindingComponent, root, content, butStartClearRipple, ivBack, ivFlag1, ivFlag2, ivFlag3, ivFlag4,
                ivFlag5, pbProgress1, pbProgress2, pbProgress3, pbProgress4, pbProgress5, schedule1, schedule2,
                schedule3, schedule4, ivProgress1, ivProgress2, ivProgress3, ivProgress4, ivProgress5, tvSize,
                tvSizeUnit);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the value 1 is ever written here, and any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made after leaving the synchronized block.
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
            // Returns true whatever the input, since there are no variable ids to reject.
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
    // dirty flag
    public long mDirtyFlags;
}
