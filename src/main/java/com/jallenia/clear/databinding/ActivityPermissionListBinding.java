/*
 * Holds four typed views: a Button, an ImageView, a RecyclerView and a TextView. A subclass
 * supplies the resolved views to the protected constructor, which first calls the superclass with
 * the binding component and root and then copies each one into its final field.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPermissionListBinding extends ViewDataBinding {

    @NonNull
    public final Button btnFinish;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Each argument has a distinct type, so a reordered call fails to compile rather than binding
     * the wrong view.
     */
    protected ActivityPermissionListBinding(Object _bindingComponent, View _root, Button btnFinish, ImageView ivBack, RecyclerView recyclerView, TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.btnFinish = btnFinish;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }
}
