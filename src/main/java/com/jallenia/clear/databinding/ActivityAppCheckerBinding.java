/*
 * Typed handles to the app checker screen: an ad container, a back image, a Lottie loading
 * animation and two tip texts.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityAppCheckerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LottieAnimationView loadingView;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTip2;

    /**
     * All five views are stored exactly as passed, and nothing is read from the root itself. The
     * super call receives 0 as its count.
     */
    protected ActivityAppCheckerBinding(Object _bindingComponent, View _root, FrameLayout adContainer, ImageView ivBack, LottieAnimationView loadingView, TextView tvTip, TextView tvTip2) {
        super(_bindingComponent, _root, 0);
        this.adContainer = adContainer;
        this.ivBack = ivBack;
        this.loadingView = loadingView;
        this.tvTip = tvTip;
        this.tvTip2 = tvTip2;
    }
}
