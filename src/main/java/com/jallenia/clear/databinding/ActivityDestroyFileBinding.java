package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.allen.library.shape.ShapeConstraintLayout;

public abstract class ActivityDestroyFileBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ShapeConstraintLayout scanLayout;

    @NonNull
    public final LinearLayoutCompat layoutTab;

    @NonNull
    public final FrameLayout titleLayout;

    @NonNull
    public final LinearLayout resultLayout;

    @NonNull
    public final ViewPager2 mainPager;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView repeatScanText;

    @NonNull
    public final TextView titleText;

    protected ActivityDestroyFileBinding(Object _bindingComponent, View _root, ImageView backButton, ShapeConstraintLayout scanLayout, LinearLayoutCompat layoutTab, FrameLayout titleLayout, LinearLayout resultLayout, ViewPager2 mainPager, TextView progressText, TextView repeatScanText, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.scanLayout = scanLayout;
        this.layoutTab = layoutTab;
        this.titleLayout = titleLayout;
        this.resultLayout = resultLayout;
        this.mainPager = mainPager;
        this.progressText = progressText;
        this.repeatScanText = repeatScanText;
        this.titleText = titleText;
    }
}
