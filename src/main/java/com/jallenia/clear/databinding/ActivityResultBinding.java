package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.allen.library.shape.ShapeButton;

public abstract class ActivityResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final RecyclerView functionList;

    @NonNull
    public final FrameLayout resultAd;

    @NonNull
    public final ShapeButton confirmButton;

    @NonNull
    public final TextView resultText;

    @NonNull
    public final TextView tipsText;

    @NonNull
    public final TextView titleText;

    protected ActivityResultBinding(Object _bindingComponent, View _root, ImageView backImage, LottieAnimationView lottieView, RecyclerView functionList, FrameLayout resultAd, ShapeButton confirmButton, TextView resultText, TextView tipsText, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.backImage = backImage;
        this.lottieView = lottieView;
        this.functionList = functionList;
        this.resultAd = resultAd;
        this.confirmButton = confirmButton;
        this.resultText = resultText;
        this.tipsText = tipsText;
        this.titleText = titleText;
    }
}
