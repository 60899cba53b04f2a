/*
 * Holds final references to seven views of one layout, named view2 to view12: an animation view,
 * an image, a relative layout, a RecyclerView, a shaped text view and two text views. The
 * protected constructor calls the superclass with the binding component, root and 0, then stores
 * each view once.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityKeyEmptyFolderScanBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView view3;

    @NonNull
    public final ImageView view2;

    @NonNull
    public final RelativeLayout view5;

    @NonNull
    public final RecyclerView view10;

    @NonNull
    public final ShapeTextView view12;

    @NonNull
    public final TextView view7;

    @NonNull
    public final TextView view4;

    /**
     * Parameter order differs from the numeric order of the names, so callers must follow this
     * signature rather than the numbers.
     */
    protected ActivityKeyEmptyFolderScanBinding(Object _bindingComponent, View _root, LottieAnimationView view3, ImageView view2, RelativeLayout view5, RecyclerView view10, ShapeTextView view12, TextView view7, TextView view4) {
        super(_bindingComponent, _root, 0);
        this.view3 = view3;
        this.view2 = view2;
        this.view5 = view5;
        this.view10 = view10;
        this.view12 = view12;
        this.view7 = view7;
        this.view4 = view4;
    }
}
