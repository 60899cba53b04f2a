package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityImageList2Binding extends ViewDataBinding {

    @NonNull
    public final View emptyView;

    @NonNull
    public final ImageView ivSelectAll;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityImageList2Binding(Object _bindingComponent, View _root, View emptyView, ImageView ivSelectAll, LinearLayout llEmpty, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.emptyView = emptyView;
        this.ivSelectAll = ivSelectAll;
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
    }
}
