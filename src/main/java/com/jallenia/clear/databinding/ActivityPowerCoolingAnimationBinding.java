/*
 * Exposes four views as final fields: a LottieAnimationView, a RecyclerView and two TextViews. The
 * protected constructor hands the binding component and root to the superclass, then stores each
 * argument in its same-named field.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityPowerCoolingAnimationBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView ivPowerGood;

    @NonNull
    public final RecyclerView rcvAppList;

    @NonNull
    public final TextView tvLength;

    @NonNull
    public final TextView tvTemp;

    /**
     * tvLength and tvTemp share the TextView type, so their argument order alone keeps each field
     * on the right view.
     */
    protected ActivityPowerCoolingAnimationBinding(Object _bindingComponent, View _root, LottieAnimationView ivPowerGood, RecyclerView rcvAppList, TextView tvLength, TextView tvTemp) {
        super(_bindingComponent, _root, 0);
        this.ivPowerGood = ivPowerGood;
        this.rcvAppList = rcvAppList;
        this.tvLength = tvLength;
        this.tvTemp = tvTemp;
    }
}
