/*
 * Binds a policy settings layout: its views are mapped into eight slots, and six of them, the back
 * image, three rows and two switch labels, are handed to the superclass. Slot 1 is only cast, slot
 * 0's tag is cleared and the root is tagged with the binding. State is one dirty-flag long shared
 * by invalidateAll, hasPendingBindings and executeBindings under synchronized(this); it starts all
 * ones, is set to 1 in the constructor and goes to 0 once bindings execute.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.whxm.memorycleanerking.R;

public class ActivityPolicySettingBindingImpl extends ActivityPolicySettingBinding  {

    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.state_top, 1);
        viewIndexMap.put(R.id.iv_back, 2);
        viewIndexMap.put(R.id.ll_phone, 3);
        viewIndexMap.put(R.id.tv_phone_switch, 4);
        viewIndexMap.put(R.id.ll_sdcard, 5);
        viewIndexMap.put(R.id.tv_sdcard_switch, 6);
        viewIndexMap.put(R.id.ll_permission_explain, 7);
    }

    public ActivityPolicySettingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIndexMap));
    }
    private ActivityPolicySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is not slot order: bindings[7] (ll_permission_explain) is the
        // second argument and bindings[3] (ll_phone) the third; swapping them would pass a row
        // into the wrong field without any cast error, since both are LinearLayout.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // type-checked only, not kept as a field
        View stateTop = (View) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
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
