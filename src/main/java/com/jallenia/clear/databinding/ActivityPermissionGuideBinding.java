/*
 * Exposes three views as final fields: an ImageView, a LottieAnimationView and a TextView. The
 * protected constructor forwards the binding component and root to the superclass, then stores
 * each argument unchanged.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityPermissionGuideBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final LottieAnimationView lottieGuide;

    @NonNull
    public final TextView tvTitle;

    protected ActivityPermissionGuideBinding(Object _bindingComponent, View _root, ImageView btnClose, LottieAnimationView lottieGuide, TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.btnClose = btnClose;
        this.lottieGuide = lottieGuide;
        this.tvTitle = tvTitle;
    }
}
