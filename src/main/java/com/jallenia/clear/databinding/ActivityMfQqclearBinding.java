/*
 * Holds seven views of one layout as final fields, each stored once by the protected constructor
 * after the binding component, root and 0 go to the superclass.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.airbnb.lottie.LottieAnimationView;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityMfQqclearBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSelectAll;

    /**
     * Despite the name, this is a ShapeTextView; ivBack below is a FrameLayout and ivTopIcon is an
     * animation view.
     */
    @NonNull
    public final ShapeTextView butStartClearRipple;

    @NonNull
    public final FrameLayout ivBack;

    @NonNull
    public final LottieAnimationView ivTopIcon;

    @NonNull
    public final LinearLayoutCompat layoutClearItem;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvUnit;

    /**
     * tvSize and tvUnit share the TextView type, so swapping those two arguments still compiles.
     */
    protected ActivityMfQqclearBinding(Object _bindingComponent, View _root, ImageView ivSelectAll, ShapeTextView butStartClearRipple, FrameLayout ivBack, LottieAnimationView ivTopIcon, LinearLayoutCompat layoutClearItem, TextView tvSize, TextView tvUnit) {
        super(_bindingComponent, _root, 0);
        this.ivSelectAll = ivSelectAll;
        this.butStartClearRipple = butStartClearRipple;
        this.ivBack = ivBack;
        this.ivTopIcon = ivTopIcon;
        this.layoutClearItem = layoutClearItem;
        this.tvSize = tvSize;
        this.tvUnit = tvUnit;
    }
}
