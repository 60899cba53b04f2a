/*
 * Exposes sixteen views of one layout as final fields. Eight come in through the constructor,
 * among them two ShapeButtons, a RecyclerView and the ConstraintLayout named includeTitle. The
 * remaining eight are a CheckBox, a LinearLayout and six TextViews, and they are looked up by id
 * in the root after the superclass call.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.allen.library.shape.ShapeButton;
import com.whxm.memorycleanerking.R;

public abstract class ActivityLocationImageNewBinding extends ViewDataBinding {

    @NonNull
    public final ShapeButton deleteButton;

    @NonNull
    public final ShapeButton emptyView;

    @NonNull
    public final ImageView ivSelectAll;

    @NonNull
    public final TextView clearButton;

    @NonNull
    public final LinearLayout llDeleted;

    @NonNull
    public final LinearLayout selectAllView;

    @NonNull
    public final RecyclerView rvImages;

    @NonNull
    public final ConstraintLayout includeTitle;

    @NonNull
    public final TextView eraseButton;

    @NonNull
    public final CheckBox selectAllCheckBox;

    @NonNull
    public final LinearLayout tipsLayout;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvDeleted;

    @NonNull
    public final TextView tvErase;

    @NonNull
    public final TextView tvLeaked;

    @NonNull
    public final TextView tvRefresh;

    /**
     * Argument order fixes which view lands in which field; deleteButton and emptyView share the
     * ShapeButton type, so swapping them still compiles.
     */
    protected ActivityLocationImageNewBinding(Object _bindingComponent, View _root, ShapeButton deleteButton, ShapeButton emptyView, ImageView ivSelectAll, TextView clearButton, LinearLayout llDeleted, LinearLayout selectAllView, RecyclerView rvImages, ConstraintLayout includeTitle) {
        super(_bindingComponent, _root, 0);
        this.deleteButton = deleteButton;
        this.emptyView = emptyView;
        this.ivSelectAll = ivSelectAll;
        this.clearButton = clearButton;
        this.llDeleted = llDeleted;
        this.selectAllView = selectAllView;
        this.rvImages = rvImages;
        this.includeTitle = includeTitle;
        // These lookups run after super returns and search the root and every descendant. An id
        // with no matching view gives null, and each result is cast to the field's declared type,
        // so a view of another class at that id throws ClassCastException.
        this.eraseButton = _root.findViewById(R.id.erase_button);
        this.selectAllCheckBox = _root.findViewById(R.id.select_all_check_box);
        this.tipsLayout = _root.findViewById(R.id.tips_layout);
        this.tvDelete = _root.findViewById(R.id.tv_delete);
        this.tvDeleted = _root.findViewById(R.id.tv_deleted);
        this.tvErase = _root.findViewById(R.id.tv_erase);
        this.tvLeaked = _root.findViewById(R.id.tv_leaked);
        this.tvRefresh = _root.findViewById(R.id.tv_refresh);
    }
}
