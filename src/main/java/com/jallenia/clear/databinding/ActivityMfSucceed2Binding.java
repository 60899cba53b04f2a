/*
 * Holds typed references to six views of one screen so calling code can reach them without looking
 * them up by id. A subclass resolves the views and passes them to the protected constructor, which
 * hands the binding component and root view to the ViewDataBinding superclass and then stores each
 * view once in a final field.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityMfSucceed2Binding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutBg;

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShapeTextView tvBtn;

    @NonNull
    public final TextView tvTitle;

    /**
     * Each argument is stored unchanged in the field of the same name. Two arguments are
     * ConstraintLayouts, so swapping layoutBg and rootLayout in a call still compiles but binds
     * each field to the other view.
     */
    protected ActivityMfSucceed2Binding(Object _bindingComponent, View _root, ConstraintLayout layoutBg, FrameLayout flAd, ImageView ivBack, ConstraintLayout rootLayout, ShapeTextView tvBtn, TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.layoutBg = layoutBg;
        this.flAd = flAd;
        this.ivBack = ivBack;
        this.rootLayout = rootLayout;
        this.tvBtn = tvBtn;
        this.tvTitle = tvTitle;
    }
}
