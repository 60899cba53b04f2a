/*
 * Keeps final references to three views of one layout, two image views and an animation view,
 * stored once by the protected constructor right after it hands the binding component, root and 0
 * to the superclass.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityLightBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFlashLightSwitch;

    @NonNull
    public final LottieAnimationView lavFlashLight;

    protected ActivityLightBinding(Object _bindingComponent, View _root, ImageView ivBack, ImageView ivFlashLightSwitch, LottieAnimationView lavFlashLight) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivFlashLightSwitch = ivFlashLightSwitch;
        this.lavFlashLight = lavFlashLight;
    }
}
