package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.allen.library.shape.ShapeButton;

public abstract class ActivityLocationImageListBinding extends ViewDataBinding {

    @NonNull
    public final Button clearLocationButton;

    @NonNull
    public final ShapeButton deleteButton;

    @NonNull
    public final ImageView selectAll;

    @NonNull
    public final ImageView view12;

    @NonNull
    public final LinearLayout llDeleted;

    @NonNull
    public final LinearLayout view4;

    @NonNull
    public final RecyclerView rvImages;

    @NonNull
    public final ConstraintLayout includeTitle;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvDeleted;

    @NonNull
    public final TextView tvErase;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvLeaked;

    protected ActivityLocationImageListBinding(Object _bindingComponent, View _root, Button clearLocationButton, ShapeButton deleteButton, ImageView selectAll, ImageView view12, LinearLayout llDeleted, LinearLayout view4, RecyclerView rvImages, ConstraintLayout includeTitle, TextView emptyText, TextView tvDelete, TextView tvDeleted, TextView tvErase, TextView tvFinish, TextView tvLeaked) {
        super(_bindingComponent, _root, 0);
        this.clearLocationButton = clearLocationButton;
        this.deleteButton = deleteButton;
        this.selectAll = selectAll;
        this.view12 = view12;
        this.llDeleted = llDeleted;
        this.view4 = view4;
        this.rvImages = rvImages;
        this.includeTitle = includeTitle;
        this.emptyText = emptyText;
        this.tvDelete = tvDelete;
        this.tvDeleted = tvDeleted;
        this.tvErase = tvErase;
        this.tvFinish = tvFinish;
        this.tvLeaked = tvLeaked;
    }
}
