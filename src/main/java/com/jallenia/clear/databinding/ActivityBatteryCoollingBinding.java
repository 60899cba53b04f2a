package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityBatteryCoollingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBattery;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final ShapeTextView tvStatus;

    protected ActivityBatteryCoollingBinding(Object _bindingComponent, View _root, ImageView ivBattery, LottieAnimationView lottie, ShapeTextView tvStatus) {
        super(_bindingComponent, _root, 0);
        this.ivBattery = ivBattery;
        this.lottie = lottie;
        this.tvStatus = tvStatus;
    }
}
