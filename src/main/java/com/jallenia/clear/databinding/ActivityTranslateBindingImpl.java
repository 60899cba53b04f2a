/*
 * Builds the view binding for a translation screen with an input field, three option views and a
 * result view. mapBindings collects a 10-slot array, but no view is passed to the superclass. Only
 * the root layout in slot 0 is touched, and its tag is set to the layout string rather than
 * cleared. invalidateAll sets the dirty flag and executeBindings clears it.
 */
package com.jallenia.clear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.whxm.memorycleanerking.R;

public class ActivityTranslateBindingImpl extends ActivityTranslateBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views take slots 1 to 9; slot 0 is the root layout, found without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.must_back_any, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_input, 4);
        sViewsWithIds.put(R.id.must_input_et, 5);
        sViewsWithIds.put(R.id.must_simplified_any, 6);
        sViewsWithIds.put(R.id.must_traditional_any, 7);
        sViewsWithIds.put(R.id.must_leetspeak_any, 8);
        sViewsWithIds.put(R.id.must_result_tv, 9);
    }

    public ActivityTranslateBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the component, the root and 0 are passed; no view reference reaches the superclass.
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag("layout/activity_translate_0");
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; true is returned for any id.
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
    public long mDirtyFlags = -1L;
}
