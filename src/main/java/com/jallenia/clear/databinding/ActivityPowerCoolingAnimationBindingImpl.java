/*
 * Binds a cooling animation layout whose top view in slot 0 is a ShapeLinearLayout. The public
 * constructor maps seven slots. The private one passes the animation, app list and two text views
 * to the superclass, casts slots 4 and 6 only to check their types, then clears slot 0's tag, tags
 * the root and calls invalidateAll. executeBindings only clears the dirty flag.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.allen.library.shape.ShapeLinearLayout;
import com.whxm.memorycleanerking.R;

public class ActivityPowerCoolingAnimationBindingImpl extends ActivityPowerCoolingAnimationBinding  {

    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.iv_power_good, 1);
        viewIndexMap.put(R.id.tvTemp, 2);
        viewIndexMap.put(R.id.tvLength, 3);
        viewIndexMap.put(R.id.tvSize, 4);
        viewIndexMap.put(R.id.rcvAppList, 5);
        viewIndexMap.put(R.id.tvAppSize, 6);
    }

    public ActivityPowerCoolingAnimationBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIndexMap));
    }
    private ActivityPowerCoolingAnimationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is slot 3 (tvLength) and the fourth is slot 2 (tvTemp); both are
        // TextView, so a swapped index would compile and cast without error.
        super(bindingComponent, root
            , (LottieAnimationView) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // type-checked only, not kept as fields
        TextView tvAppSize = (TextView) bindings[6];
        TextView tvSize = (TextView) bindings[4];
        ((ShapeLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 until executeBindings sets it to 0.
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
        // A field change never triggers a rebind, since this always reports false.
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
