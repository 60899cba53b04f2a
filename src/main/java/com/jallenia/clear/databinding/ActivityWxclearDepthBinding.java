/*
 * Keeps final references to the views of a screen layout, set once in the constructor. Most fields
 * come straight from constructor arguments. unitText is found instead by searching the root for
 * R.id.unit_text, so it depends on the inflated layout containing that id.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.airbnb.lottie.LottieAnimationView;
import com.whxm.memorycleanerking.R;

public abstract class ActivityWxclearDepthBinding extends ViewDataBinding {

    @NonNull
    public final ImageView butTitleBack;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final LinearLayoutCompat layoutClearUsableItem;

    @NonNull
    public final LinearLayout layoutSizeView;

    @NonNull
    public final FrameLayout layoutTitle;

    @NonNull
    public final View clearButton;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView unitText;

    protected ActivityWxclearDepthBinding(Object _bindingComponent, View _root, ImageView butTitleBack, LottieAnimationView lottieView, LinearLayoutCompat layoutClearUsableItem, LinearLayout layoutSizeView, FrameLayout layoutTitle, TextView clearButton, TextView sizeText) {
        super(_bindingComponent, _root, 0);
        this.butTitleBack = butTitleBack;
        this.lottieView = lottieView;
        this.layoutClearUsableItem = layoutClearUsableItem;
        this.layoutSizeView = layoutSizeView;
        this.layoutTitle = layoutTitle;
        // The code's back view (SecondaryClickDispatcher 9) is the title bar's 返回.
        this.clearButton = butTitleBack;
        this.sizeText = sizeText;
        // Runs after the base constructor, searching the root it was given. findViewById returns
        // null when no view has this id. A view of a type other than TextView makes the assignment
        // throw ClassCastException.
        this.unitText = _root.findViewById(R.id.unit_text);
    }
}
