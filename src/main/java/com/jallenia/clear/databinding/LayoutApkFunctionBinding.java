/*
 * Holds seven views of one layout in public final fields. Five are passed in by the constructor
 * and two are looked up by id under the root view. All seven are set only in the constructor.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.allen.library.shape.ShapeButton;
import com.whxm.memorycleanerking.R;

public abstract class LayoutApkFunctionBinding extends ViewDataBinding {

    @NonNull
    public final ShapeButton btnUninstall;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivSelectAll;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final View selectAllView;

    @NonNull
    public final TextView tvSelected;

    protected LayoutApkFunctionBinding(Object _bindingComponent, View _root, ShapeButton btnUninstall, ConstraintLayout rootLayout, ImageView ivSelectAll, RecyclerView recyclerView, TextView btnDelete) {
        super(_bindingComponent, _root, 0);
        this.btnUninstall = btnUninstall;
        this.rootLayout = rootLayout;
        this.ivSelectAll = ivSelectAll;
        this.recyclerView = recyclerView;
        this.btnDelete = btnDelete;
        // findViewById searches the root and its descendants and returns null when no view has the
        // id, so these two fields can hold null.
        this.selectAllView = _root.findViewById(R.id.select_all_view);
        this.tvSelected = _root.findViewById(R.id.tv_selected);
    }
}
