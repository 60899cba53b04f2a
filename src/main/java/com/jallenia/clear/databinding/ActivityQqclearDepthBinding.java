package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityQqclearDepthBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final LinearLayoutCompat layoutClearUsableItem;

    @NonNull
    public final LinearLayout layoutSizeView;

    @NonNull
    public final FrameLayout layoutTitle;

    @NonNull
    public final TextView tvClearSize;

    @NonNull
    public final TextView tvClearUnit;

    protected ActivityQqclearDepthBinding(Object _bindingComponent, View _root, ImageView ivIcon, LottieAnimationView lottieView, LinearLayoutCompat layoutClearUsableItem, LinearLayout layoutSizeView, FrameLayout layoutTitle, TextView tvClearSize, TextView tvClearUnit) {
        super(_bindingComponent, _root, 0);
        this.ivIcon = ivIcon;
        this.lottieView = lottieView;
        this.layoutClearUsableItem = layoutClearUsableItem;
        this.layoutSizeView = layoutSizeView;
        this.layoutTitle = layoutTitle;
        this.tvClearSize = tvClearSize;
        this.tvClearUnit = tvClearUnit;
    }
}
