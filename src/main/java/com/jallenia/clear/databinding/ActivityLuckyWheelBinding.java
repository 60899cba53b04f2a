/*
 * Holds final references to three image views and a text view of one layout, assigned once by the
 * protected constructor after the binding component and root go to the superclass with 0. Three
 * parameters share the ImageView type, so their order must match.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;

public abstract class ActivityLuckyWheelBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnWheelPoint;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivWheel;

    @NonNull
    public final TextView tvResult;

    protected ActivityLuckyWheelBinding(Object _bindingComponent, View _root, ImageView btnWheelPoint, ImageView ivBack, ImageView ivWheel, TextView tvResult) {
        super(_bindingComponent, _root, 0);
        this.btnWheelPoint = btnWheelPoint;
        this.ivBack = ivBack;
        this.ivWheel = ivWheel;
        this.tvResult = tvResult;
    }
}
