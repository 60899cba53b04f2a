/*
 * Builds the binding for a guide screen from an inflated root. The public constructor maps the
 * layout's views into a four-slot array, and the private one casts slots to their view types and
 * passes the image, animation and title views up. It then clears the slot 0 view's tag, tags the
 * root with the binding and calls invalidateAll. executeBindings only resets the dirty flag, so a
 * rebind changes no view.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.whxm.memorycleanerking.R;

public class ActivityPermissionGuideBindingImpl extends ActivityPermissionGuideBinding  {

    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tvTitle, 1);
        viewIndexMap.put(R.id.ivDelete, 2);
        viewIndexMap.put(R.id.lottieGuide, 3);
    }

    public ActivityPermissionGuideBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 4 is the three mapped ids plus slot 0, so the array runs from index 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }
    private ActivityPermissionGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose view has another type throws ClassCastException here; a null slot is passed
        // on as null.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (LottieAnimationView) bindings[3]
            , (TextView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
