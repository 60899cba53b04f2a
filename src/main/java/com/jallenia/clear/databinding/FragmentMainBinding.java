/*
 * Holds the views of a main screen: a FrameLayout container, eight function entries, a close icon,
 * a tip container, and a NoScrollViewPager with its ViewPagerIndicator. Thirteen references arrive
 * through the constructor. tipLayout is instead found by id in the root after the base constructor
 * runs.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.allen.library.shape.ShapeConstraintLayout;
import com.jallenia.clear.view.weight.NoScrollViewPager;
import com.jallenia.clear.view.weight.ViewPagerIndicator;
import com.whxm.memorycleanerking.R;

public abstract class FragmentMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final TextView func1;

    @NonNull
    public final TextView func2;

    @NonNull
    public final TextView func3;

    @NonNull
    public final ShapeConstraintLayout func4;

    @NonNull
    public final TextView func5;

    @NonNull
    public final ShapeConstraintLayout func6;

    @NonNull
    public final ShapeConstraintLayout func7;

    @NonNull
    public final ShapeConstraintLayout func8;

    @NonNull
    public final ImageView ivCloseTip;

    @NonNull
    public final FrameLayout tipView;

    @NonNull
    public final ViewPagerIndicator indicator;

    @NonNull
    public final NoScrollViewPager viewPager;

    @NonNull
    public final LinearLayout tipLayout;

    /**
     * func1, func2, func3 and func5 are TextViews, while func4, func6, func7 and func8 are
     * ShapeConstraintLayouts. The compiler therefore catches only some misorderings; two
     * neighbours of the same type can be swapped without error.
     */
    protected FragmentMainBinding(Object _bindingComponent, View _root, FrameLayout flAd, TextView func1, TextView func2, TextView func3, ShapeConstraintLayout func4, TextView func5, ShapeConstraintLayout func6, ShapeConstraintLayout func7, ShapeConstraintLayout func8, ImageView ivCloseTip, FrameLayout tipView, ViewPagerIndicator indicator, NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, 0);
        this.flAd = flAd;
        this.func1 = func1;
        this.func2 = func2;
        this.func3 = func3;
        this.func4 = func4;
        this.func5 = func5;
        this.func6 = func6;
        this.func7 = func7;
        this.func8 = func8;
        this.ivCloseTip = ivCloseTip;
        this.tipView = tipView;
        this.indicator = indicator;
        this.viewPager = viewPager;
        // Resolved by searching the root hierarchy for R.id.tip_layout. The result is null if no
        // view has that id. A view there that is not a LinearLayout makes this assignment throw
        // ClassCastException.
        this.tipLayout = _root.findViewById(R.id.tip_layout);
    }
}
