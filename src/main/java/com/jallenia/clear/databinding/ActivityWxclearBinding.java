/*
 * Holds direct references to the views of one screen layout so callers can reach them without id
 * lookups. The abstract class only stores them; ActivityWxclearBindingImpl, in the same package,
 * is the subclass that collects the views and hands them to this constructor. Every field is final
 * and set once, so a reference cannot be swapped later. The @NonNull annotations state intent, but
 * the class itself checks nothing.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jallenia.clear.view.weight.RippleView;
import androidx.annotation.NonNull;
import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityWxclearBinding extends ViewDataBinding {

    @NonNull
    public final RippleView butStartClearRipple;

    @NonNull
    public final TextView butSwitch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSelectAll;

    @NonNull
    public final LinearLayout layoutCleanResult;

    @NonNull
    public final LinearLayout layoutClearItem;

    @NonNull
    public final LottieAnimationView lottieScan;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final FrameLayout qqAdInfoContent;

    @NonNull
    public final TextView tvSizeNumber;

    @NonNull
    public final TextView tvSizeUnit;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTotalSize;

    @NonNull
    public final View e;

    /**
     * Copies each argument into the field of the same name, so a null argument leaves a null
     * field, and passes 0 as the last base argument. The argument order must match what
     * ActivityWxclearBindingImpl passes: bindings[1] through bindings[14], in that order.
     */
    protected ActivityWxclearBinding(Object _bindingComponent, View _root, RippleView butStartClearRipple, TextView butSwitch, ImageView ivBack, ImageView ivSelectAll, LinearLayout layoutCleanResult, LinearLayout layoutClearItem, LottieAnimationView lottieScan, LottieAnimationView lottieView, FrameLayout qqAdInfoContent, TextView tvSizeNumber, TextView tvSizeUnit, TextView tvStatus, TextView tvTotalSize, View e) {
        super(_bindingComponent, _root, 0);
        this.butStartClearRipple = butStartClearRipple;
        this.butSwitch = butSwitch;
        this.ivBack = ivBack;
        this.ivSelectAll = ivSelectAll;
        this.layoutCleanResult = layoutCleanResult;
        this.layoutClearItem = layoutClearItem;
        this.lottieScan = lottieScan;
        this.lottieView = lottieView;
        this.qqAdInfoContent = qqAdInfoContent;
        this.tvSizeNumber = tvSizeNumber;
        this.tvSizeUnit = tvSizeUnit;
        this.tvStatus = tvStatus;
        this.tvTotalSize = tvTotalSize;
        this.e = e;
    }
}
