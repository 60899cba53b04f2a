/*
 * Holds a ConstraintLayout and a RecyclerView from one layout as public final fields. Both are set
 * once in the constructor, after the base class gets the component and root.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutAlbumBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    protected LayoutAlbumBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}
