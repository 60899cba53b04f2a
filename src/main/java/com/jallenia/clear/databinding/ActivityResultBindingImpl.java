/*
 * Pulls the result screen's views out of its layout into the fields of ActivityResultBinding and
 * keeps one dirty flag. The public constructor fills a 10-slot array from the root using
 * sViewsWithIds. The private constructor casts eight slots into the base fields. invalidateAll,
 * executeBindings and hasPendingBindings set, clear and read mDirtyFlags under this object's lock.
 */
package com.jallenia.clear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.whxm.memorycleanerking.R;

public class ActivityResultBindingImpl extends ActivityResultBinding {

    /**
     * Nine ids occupy slots 1 to 9; slot 0 is the root FrameLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.state_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.lottie, 4);
        sViewsWithIds.put(R.id.tv_tips, 5);
        sViewsWithIds.put(R.id.tv_result, 6);
        sViewsWithIds.put(R.id.result_ad, 7);
        sViewsWithIds.put(R.id.rcv_function, 8);
        sViewsWithIds.put(R.id.tv_confirm, 9);
    }

    public ActivityResultBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 10 is the highest slot, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 (result_ad) becomes resultAdContainer, which the base class also stores as
        // resultAd. The three texts come from slots 6, 5 and 3, in that order, not in slot order.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[2]
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.FrameLayout) bindings[7]
                , (com.allen.library.shape.ShapeButton) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 after the initializer's -1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Same monitor as the reader and the clearer of the flag.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flag stays nonzero from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes are ignored, as none are observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The rebind consists only of clearing the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Initialized to -1, then replaced by 0x1 in the constructor.
     */
    public long mDirtyFlags = -1L;
}
