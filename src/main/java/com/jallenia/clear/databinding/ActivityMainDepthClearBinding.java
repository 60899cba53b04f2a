/*
 * Exposes twenty-four views of one layout as final fields. Besides a shaped linear layout, a
 * RippleView, a back image and two text views, it holds numbered sets. ivFlag1 to ivFlag5 and
 * viewRight1 to viewRight5 are image views, viewLeft1 to viewLeft5 are progress bars, and
 * viewProgress2 to viewProgress5 are plain views. The protected constructor calls the superclass
 * first and then stores every argument once.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.allen.library.shape.ShapeLinearLayout;
import com.jallenia.clear.view.weight.RippleView;

public abstract class ActivityMainDepthClearBinding extends ViewDataBinding {

    @NonNull
    public final ShapeLinearLayout btnScanner;

    /**
     * lottieClear is typed RippleView, not an animation view.
     */
    @NonNull
    public final RippleView lottieClear;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFlag1;

    @NonNull
    public final ImageView ivFlag2;

    @NonNull
    public final ImageView ivFlag3;

    @NonNull
    public final ImageView ivFlag4;

    @NonNull
    public final ImageView ivFlag5;

    /**
     * viewLeft1 to viewLeft5 are the only ProgressBar fields; the other numbered sets are image
     * views or plain views.
     */
    @NonNull
    public final ProgressBar viewLeft1;

    @NonNull
    public final ProgressBar viewLeft2;

    @NonNull
    public final ProgressBar viewLeft3;

    @NonNull
    public final ProgressBar viewLeft4;

    @NonNull
    public final ProgressBar viewLeft5;

    /**
     * This set starts at 2: there is no viewProgress1, so a loop over indexes 1 to 5 has no field
     * for the first.
     */
    @NonNull
    public final View viewProgress2;

    @NonNull
    public final View viewProgress3;

    @NonNull
    public final View viewProgress4;

    @NonNull
    public final View viewProgress5;

    @NonNull
    public final ImageView viewRight1;

    @NonNull
    public final ImageView viewRight2;

    @NonNull
    public final ImageView viewRight3;

    @NonNull
    public final ImageView viewRight4;

    @NonNull
    public final ImageView viewRight5;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvSize;

    /**
     * Eleven parameters are ImageView, five ProgressBar and four View, so the compiler cannot
     * catch two same-typed arguments swapped; order must follow the signature.
     */
    protected ActivityMainDepthClearBinding(Object _bindingComponent, View _root, ShapeLinearLayout btnScanner, RippleView lottieClear, ImageView ivBack, ImageView ivFlag1, ImageView ivFlag2, ImageView ivFlag3, ImageView ivFlag4, ImageView ivFlag5, ProgressBar viewLeft1, ProgressBar viewLeft2, ProgressBar viewLeft3, ProgressBar viewLeft4, ProgressBar viewLeft5, View viewProgress2, View viewProgress3, View viewProgress4, View viewProgress5, ImageView viewRight1, ImageView viewRight2, ImageView viewRight3, ImageView viewRight4, ImageView viewRight5, TextView tvProgress, TextView tvSize) {
        super(_bindingComponent, _root, 0);
        this.btnScanner = btnScanner;
        this.lottieClear = lottieClear;
        this.ivBack = ivBack;
        this.ivFlag1 = ivFlag1;
        this.ivFlag2 = ivFlag2;
        this.ivFlag3 = ivFlag3;
        this.ivFlag4 = ivFlag4;
        this.ivFlag5 = ivFlag5;
        this.viewLeft1 = viewLeft1;
        this.viewLeft2 = viewLeft2;
        this.viewLeft3 = viewLeft3;
        this.viewLeft4 = viewLeft4;
        this.viewLeft5 = viewLeft5;
        this.viewProgress2 = viewProgress2;
        this.viewProgress3 = viewProgress3;
        this.viewProgress4 = viewProgress4;
        this.viewProgress5 = viewProgress5;
        this.viewRight1 = viewRight1;
        this.viewRight2 = viewRight2;
        this.viewRight3 = viewRight3;
        this.viewRight4 = viewRight4;
        this.viewRight5 = viewRight5;
        this.tvProgress = tvProgress;
        this.tvSize = tvSize;
    }
}
