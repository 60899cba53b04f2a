/*
 * Holds the views of an image list: a placeholder View, an empty-state panel, the RecyclerView,
 * and select-all and delete controls, set once at construction.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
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

    @NonNull
    public final TextView tvDelete;

    /**
     * Parameter order matches the slot order 1 to 5 that the implementation reads from its
     * bindings array.
     */
    protected ActivityImageList2Binding(Object _bindingComponent, View _root, View emptyView, ImageView ivSelectAll, LinearLayout llEmpty, RecyclerView recyclerView, TextView tvDelete) {
        super(_bindingComponent, _root, 0);
        this.emptyView = emptyView;
        this.ivSelectAll = ivSelectAll;
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
        this.tvDelete = tvDelete;
    }
}
