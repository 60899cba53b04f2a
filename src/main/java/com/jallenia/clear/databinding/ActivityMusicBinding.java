/*
 * Exposes eight views of a list screen as final typed fields: a RecyclerView, a bottom
 * ConstraintLayout, two LinearLayouts, an ImageView and three TextViews. A subclass resolves them
 * and passes them to the protected constructor, which forwards the binding component and root to
 * the superclass and then copies each argument into its field.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMusicBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout llBottom;

    @NonNull
    public final ImageView ivSelectAll;

    @NonNull
    public final LinearLayout llCount;

    @NonNull
    public final LinearLayout boundView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvSelectedCount;

    @NonNull
    public final TextView tvTotalCount;

    /**
     * Arguments are matched by position only. The three trailing TextViews share one type, so
     * tvDelete, tvSelectedCount and tvTotalCount must be passed in that order or text meant for
     * one view lands in another.
     */
    protected ActivityMusicBinding(Object _bindingComponent, View _root, ConstraintLayout llBottom, ImageView ivSelectAll, LinearLayout llCount, LinearLayout boundView, RecyclerView recyclerView, TextView tvDelete, TextView tvSelectedCount, TextView tvTotalCount) {
        super(_bindingComponent, _root, 0);
        this.llBottom = llBottom;
        this.ivSelectAll = ivSelectAll;
        this.llCount = llCount;
        this.boundView = boundView;
        this.recyclerView = recyclerView;
        this.tvDelete = tvDelete;
        this.tvSelectedCount = tvSelectedCount;
        this.tvTotalCount = tvTotalCount;
    }
}
