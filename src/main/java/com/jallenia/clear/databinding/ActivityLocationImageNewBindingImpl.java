package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.allen.library.shape.ShapeButton;
import com.whxm.memorycleanerking.R;

public class ActivityLocationImageNewBindingImpl extends ActivityLocationImageNewBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete_button, 11);
        sViewsWithIds.put(R.id.empty_view, 10);
        sViewsWithIds.put(R.id.iv_select_all, 6);
        sViewsWithIds.put(R.id.clear_button, 4);
        sViewsWithIds.put(R.id.ll_deleted, 8);
        sViewsWithIds.put(R.id.select_all_view, 5);
        sViewsWithIds.put(R.id.rv_images, 7);
        sViewsWithIds.put(R.id.include_title, 1);
        sViewsWithIds.put(R.id.erase_button, 12);
        sViewsWithIds.put(R.id.select_all_check_box, 13);
        sViewsWithIds.put(R.id.tips_layout, 14);
        sViewsWithIds.put(R.id.tv_delete, 15);
        sViewsWithIds.put(R.id.tv_deleted, 16);
        sViewsWithIds.put(R.id.tv_erase, 17);
        sViewsWithIds.put(R.id.tv_leaked, 18);
        sViewsWithIds.put(R.id.tv_refresh, 19);
    }

    private long mDirtyFlags = -1L;

    public ActivityLocationImageNewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private ActivityLocationImageNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ShapeButton) bindings[11]
                , (ShapeButton) bindings[10]
                , (ImageView) bindings[6]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[7]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[12]
                , (CheckBox) bindings[13]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
