/*
 * Holds the views of a depth-image fragment layout as public final fields, set once by the
 * constructor from views its subclass casts out of the view tree. It passes 0 as the local field
 * count to ViewDataBinding, so no observable fields are tracked.
 */
package com.jallenia.clear.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentDepthImageBinding extends ViewDataBinding {

    /**
     * Parameters are in alphabetical field order, and because they are positional the subclass
     * must pick its slots in this same order.
     */
    public FragmentDepthImageBinding(Object _bindingComponent, View _root
        , com.allen.library.shape.ShapeTextView butDeleteSelect, android.widget.LinearLayout butSelectAll, com.allen.library.shape.ShapeTextView butSelectType
        , android.widget.ImageView ivSelectAllIco, android.widget.LinearLayout layoutBottom, android.widget.LinearLayout layoutDepthDataNull
        , androidx.recyclerview.widget.RecyclerView rvDepthList) {
        super(_bindingComponent, _root, 0);
        this.butDeleteSelect = butDeleteSelect;
        this.butSelectAll = butSelectAll;
        this.butSelectType = butSelectType;
        this.ivSelectAllIco = ivSelectAllIco;
        this.layoutBottom = layoutBottom;
        this.layoutDepthDataNull = layoutDepthDataNull;
        this.rvDepthList = rvDepthList;
    }
    @NonNull
    public final com.allen.library.shape.ShapeTextView butDeleteSelect;
    @NonNull
    public final android.widget.LinearLayout butSelectAll;
    @NonNull
    public final com.allen.library.shape.ShapeTextView butSelectType;
    @NonNull
    public final android.widget.ImageView ivSelectAllIco;
    @NonNull
    public final android.widget.LinearLayout layoutBottom;
    @NonNull
    public final android.widget.LinearLayout layoutDepthDataNull;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDepthList;
}
