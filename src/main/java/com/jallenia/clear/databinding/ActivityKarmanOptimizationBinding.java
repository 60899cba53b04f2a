/*
 * Holds a back image, the root ShapeConstraintLayout and a TextView named tvScanned of one screen,
 * each assigned once when the binding is constructed.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.allen.library.shape.ShapeConstraintLayout;

public abstract class ActivityKarmanOptimizationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ShapeConstraintLayout rootLayout;

    @NonNull
    public final TextView tvScanned;

    /**
     * Each parameter has a distinct type, so a misordered call fails to compile.
     */
    protected ActivityKarmanOptimizationBinding(Object _bindingComponent, View _root, ImageView ivBack, ShapeConstraintLayout rootLayout, TextView tvScanned) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.rootLayout = rootLayout;
        this.tvScanned = tvScanned;
    }
}
