/*
 * Creates the binding for a permission list screen by mapping the root's views into six slots and
 * passing the finish button, back image, list and size text to the superclass. After the
 * superclass constructor returns, the field initializer sets the dirty flag to all ones, and the
 * constructor body then lowers it to 1 through invalidateAll, which also requests a rebind.
 * executeBindings only zeroes the flag.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.whxm.memorycleanerking.R;

public class ActivityPermissionListBindingImpl extends ActivityPermissionListBinding  {

    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.iv_back, 1);
        viewIndexMap.put(R.id.ll_size, 2);
        viewIndexMap.put(R.id.tv_size, 3);
        viewIndexMap.put(R.id.rcv_permission, 4);
        viewIndexMap.put(R.id.btn_finish, 5);
    }

    public ActivityPermissionListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: index 0 plus the five ids numbered 1 to 5 in viewIndexMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }
    private ActivityPermissionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[5]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            );
        // type-checked only, not kept as a field
        LinearLayout llSize = (LinearLayout) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Writes 1 over the all-ones initial value; hasPendingBindings returns true both before
        // and after, since each value is non-zero.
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
