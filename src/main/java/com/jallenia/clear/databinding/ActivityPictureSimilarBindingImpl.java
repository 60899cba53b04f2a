/*
 * Connects the picture-screen layout to ActivityPictureSimilarBinding: the public constructor maps
 * the root into eight slots, and the private one casts five of them to the view types the base
 * class stores. Slots 1 and 2 are cast but not kept, the slot 0 view's tag is cleared, the root is
 * tagged with this binding, and invalidateAll marks it dirty. executeBindings only resets that
 * flag, so no view is written here.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeButton;
import com.whxm.memorycleanerking.R;

public class ActivityPictureSimilarBindingImpl extends ActivityPictureSimilarBinding  {

    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.state_top, 1);
        viewIndexMap.put(R.id.rl_top, 2);
        viewIndexMap.put(R.id.iv_back, 3);
        viewIndexMap.put(R.id.vp_list, 4);
        viewIndexMap.put(R.id.ll_select, 5);
        viewIndexMap.put(R.id.iv_select, 6);
        viewIndexMap.put(R.id.btn_clean, 7);
    }

    public ActivityPictureSimilarBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots: index 0 plus the seven ids in viewIndexMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIndexMap));
    }
    private ActivityPictureSimilarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.btn_clean maps to 7, so bindings[7] becomes the base class's btnClean;
        // ivBack comes from slot 3, ivSelect from 6, llSelect from 5 and vpList from 4.
        super(bindingComponent, root
            , (ShapeButton) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[4]
            );
        // type-checked only, not kept as fields
        FrameLayout rlTop = (FrameLayout) bindings[2];
        View stateTop = (View) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with 1 and requests a rebind.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
