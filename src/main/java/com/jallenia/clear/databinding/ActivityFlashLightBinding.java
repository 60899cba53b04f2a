/*
 * Holds four image views of one screen, a back arrow and three flash-light images, as final fields
 * set once when the binding is constructed.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;

public abstract class ActivityFlashLightBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFlashLight;

    @NonNull
    public final ImageView ivFlashLightLamp;

    @NonNull
    public final ImageView ivFlashLightSwitch;

    /**
     * All four parameters are ImageView, so only their order tells them apart; a swapped call
     * compiles and mislabels views.
     */
    protected ActivityFlashLightBinding(Object _bindingComponent, View _root, ImageView ivBack, ImageView ivFlashLight, ImageView ivFlashLightLamp, ImageView ivFlashLightSwitch) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivFlashLight = ivFlashLight;
        this.ivFlashLightLamp = ivFlashLightLamp;
        this.ivFlashLightSwitch = ivFlashLightSwitch;
    }
}
