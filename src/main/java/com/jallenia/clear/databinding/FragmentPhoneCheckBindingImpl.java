/*
 * Binding for a device-check screen rooted in a RelativeLayout. The public constructor maps the
 * inflated tree into nineteen slots through sViewsWithIds. The private constructor casts fifteen
 * of them, a frame, a toolbar view and thirteen TextViews, into the base constructor's positional
 * parameters. A single dirty-flag long, guarded by this object's lock, tracks whether a binding
 * pass is pending. It starts at all ones and is set to 1 by the constructor's invalidateAll.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.whxm.memorycleanerking.R;

public class FragmentPhoneCheckBindingImpl extends FragmentPhoneCheckBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen ids fill slots 1 through 18, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_device_info, 3);
        sViewsWithIds.put(R.id.tv_left_save_space_percent, 4);
        sViewsWithIds.put(R.id.tv_left_save_space, 5);
        sViewsWithIds.put(R.id.tv_left_running_percent, 6);
        sViewsWithIds.put(R.id.tv_left_running, 7);
        sViewsWithIds.put(R.id.tv_temperature, 8);
        sViewsWithIds.put(R.id.tv_tips1, 9);
        sViewsWithIds.put(R.id.tv_other_deep_clear, 10);
        sViewsWithIds.put(R.id.tv_other_clear, 11);
        sViewsWithIds.put(R.id.fl_ad, 12);
        sViewsWithIds.put(R.id.tv_tips2, 13);
        sViewsWithIds.put(R.id.tv_other_improve_speed, 14);
        sViewsWithIds.put(R.id.tv_tips3, 15);
        sViewsWithIds.put(R.id.tv_other_temp, 16);
        sViewsWithIds.put(R.id.tv_other_app_uninstall, 17);
        sViewsWithIds.put(R.id.tv_other_apk_delete, 18);
    }

    public FragmentPhoneCheckBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Nineteen slots hold the root plus eighteen ids. tv_temperature is put at 8, so
        // bindings[8] becomes the twelfth argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private FragmentPhoneCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's order, which is not slot order: slot 12
        // first, then 1, 3, 7, 6, 5, 4, 11, 10, 14, 16, 8, 9, 13 and 15. Slot 1 is cast to plain
        // View, and an edit to the id map must update these indices.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[12]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the views and root tag are in place, so the binding is marked pending only
        // once it is complete.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with 1. Both are nonzero, so the pending
                // state is unchanged.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The read shares the lock with the writers, so it never races with executeBindings
            // clearing the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is reported as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all this pass does, because the layout has no bound
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
