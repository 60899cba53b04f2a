/*
 * Holds typed references to four views: a back ImageView, a RecyclerView and two TextViews. The
 * protected constructor passes the binding component and root to the superclass, then stores each
 * argument in its same-named final field.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPermissionAppListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    /**
     * tvTips and tvTitle share a type, so their positions decide which view each field refers to.
     */
    protected ActivityPermissionAppListBinding(Object _bindingComponent, View _root, ImageView ivBack, RecyclerView recyclerView, TextView tvTips, TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }
}
