package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.allen.library.shape.ShapeButton;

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

    protected ActivityLocationImageNewBinding(Object _bindingComponent, View _root, ShapeButton deleteButton, ShapeButton emptyView, ImageView ivSelectAll, TextView clearButton, LinearLayout llDeleted, LinearLayout selectAllView, RecyclerView rvImages, ConstraintLayout includeTitle, TextView eraseButton, CheckBox selectAllCheckBox, LinearLayout tipsLayout, TextView tvDelete, TextView tvDeleted, TextView tvErase, TextView tvLeaked, TextView tvRefresh) {
        super(_bindingComponent, _root, 0);
        this.deleteButton = deleteButton;
        this.emptyView = emptyView;
        this.ivSelectAll = ivSelectAll;
        this.clearButton = clearButton;
        this.llDeleted = llDeleted;
        this.selectAllView = selectAllView;
        this.rvImages = rvImages;
        this.includeTitle = includeTitle;
        this.eraseButton = eraseButton;
        this.selectAllCheckBox = selectAllCheckBox;
        this.tipsLayout = tipsLayout;
        this.tvDelete = tvDelete;
        this.tvDeleted = tvDeleted;
        this.tvErase = tvErase;
        this.tvLeaked = tvLeaked;
        this.tvRefresh = tvRefresh;
    }
}
