/*
 * Keeps a FrameLayout, two TextViews and five numbered ShapeLinearLayout entries, each received
 * through the constructor and stored in a final field.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.allen.library.shape.ShapeLinearLayout;

public abstract class FragmentSpaceCleanBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout mustAdFl;

    @NonNull
    public final TextView tvStorageProgress;

    @NonNull
    public final TextView tvStorageSpace;

    @NonNull
    public final ShapeLinearLayout mustSpaceClean1Any;

    @NonNull
    public final ShapeLinearLayout mustSpaceClean2Any;

    @NonNull
    public final ShapeLinearLayout mustSpaceClean3Any;

    @NonNull
    public final ShapeLinearLayout mustSpaceClean4Any;

    @NonNull
    public final ShapeLinearLayout mustSpaceClean5Any;

    /**
     * The five ShapeLinearLayout arguments go to mustSpaceClean1Any through mustSpaceClean5Any
     * strictly by position, and tvStorageProgress must precede tvStorageSpace. Any swap among
     * arguments of the same type compiles and silently misroutes the views.
     */
    protected FragmentSpaceCleanBinding(Object _bindingComponent, View _root, FrameLayout mustAdFl, TextView tvStorageProgress, TextView tvStorageSpace, ShapeLinearLayout mustSpaceClean1Any, ShapeLinearLayout mustSpaceClean2Any, ShapeLinearLayout mustSpaceClean3Any, ShapeLinearLayout mustSpaceClean4Any, ShapeLinearLayout mustSpaceClean5Any) {
        super(_bindingComponent, _root, 0);
        this.mustAdFl = mustAdFl;
        this.tvStorageProgress = tvStorageProgress;
        this.tvStorageSpace = tvStorageSpace;
        this.mustSpaceClean1Any = mustSpaceClean1Any;
        this.mustSpaceClean2Any = mustSpaceClean2Any;
        this.mustSpaceClean3Any = mustSpaceClean3Any;
        this.mustSpaceClean4Any = mustSpaceClean4Any;
        this.mustSpaceClean5Any = mustSpaceClean5Any;
    }
}
