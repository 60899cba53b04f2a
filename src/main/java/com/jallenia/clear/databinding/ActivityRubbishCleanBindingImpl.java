/*
 * Builds the concrete binding for a screen whose root is a LinearLayout. A static table maps
 * fifteen view ids to array slots 1 to 15. The public constructor asks mapBindings for a 16-entry
 * array, and the private constructor casts each slot to the superclass's field types. The layout
 * has no variables or expressions, so the dirty flag is the only state: invalidateAll sets it and
 * requests a rebind, and executeBindings just clears it.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.airbnb.lottie.LottieAnimationView;
import com.whxm.memorycleanerking.R;

public class ActivityRubbishCleanBindingImpl extends ActivityRubbishCleanBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id is paired with the array index the private constructor reads it from. For
        // example, R.id.view_b goes to slot 2, which is cast to LottieAnimationView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_a, 1);
        sViewsWithIds.put(R.id.view_b, 2);
        sViewsWithIds.put(R.id.view_c, 3);
        sViewsWithIds.put(R.id.view_d, 4);
        sViewsWithIds.put(R.id.view_e, 5);
        sViewsWithIds.put(R.id.view_f, 6);
        sViewsWithIds.put(R.id.view_g, 7);
        sViewsWithIds.put(R.id.view_h, 8);
        sViewsWithIds.put(R.id.view_i, 9);
        sViewsWithIds.put(R.id.view_j, 10);
        sViewsWithIds.put(R.id.view_k, 11);
        sViewsWithIds.put(R.id.view_l, 12);
        sViewsWithIds.put(R.id.view_m, 13);
        sViewsWithIds.put(R.id.view_n, 14);
        sViewsWithIds.put(R.id.view_o, 15);
    }

    /**
     * Starts as -1, every bit set. The initializer runs after the superclass constructor returns,
     * and the invalidateAll call at the end of construction then sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityRubbishCleanBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 16 is slot 0 for the root plus slots 1 to 15 from sViewsWithIds. A smaller
        // count would leave fewer slots than the indexes the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivityRubbishCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field's type, so a layout view of another type at a mapped id
        // throws ClassCastException here.
        super(bindingComponent, root
                , (View) bindings[1]
                , (LottieAnimationView) bindings[2]
                , (View) bindings[3]
                , (View) bindings[4]
                , (View) bindings[5]
                , (View) bindings[6]
                , (View) bindings[7]
                , (View) bindings[8]
                , (View) bindings[9]
                , (View) bindings[10]
                , (View) bindings[11]
                , (View) bindings[12]
                , (View) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root view is at slot 0 and is cast to LinearLayout before its tag is cleared.
        // setRootTag then receives the root view itself.
        setRootTag(root);
        // Called last, after every field is assigned, so the dirty flag is set and a rebind is
        // requested only once the object is complete.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this class ever sets. The lock is released before requestRebind
            // runs.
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
        // Returns true for every id and never reads the value, because the layout declares no
        // variables to store.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, because there are no observed fields to react to.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the only work is to reset the flag, which makes
            // hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
