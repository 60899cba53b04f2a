/*
 * Holds an image list's select-all image and text, a loading View, the RecyclerView and a delete
 * text, each fixed at construction.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityImageListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSelectAll;

    @NonNull
    public final View loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvSelectAll;

    /**
     * The two TextView parameters, tvDelete and tvSelectAll, share a type, so their order must
     * match slots 4 and 5 used by the implementation.
     */
    protected ActivityImageListBinding(Object _bindingComponent, View _root, ImageView ivSelectAll, View loadingView, RecyclerView recyclerView, TextView tvDelete, TextView tvSelectAll) {
        super(_bindingComponent, _root, 0);
        this.ivSelectAll = ivSelectAll;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.tvDelete = tvDelete;
        this.tvSelectAll = tvSelectAll;
    }
}
