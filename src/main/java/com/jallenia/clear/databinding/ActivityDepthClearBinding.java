/*
 * Holds typed references to the back button, title frame and text, a tab strip and a ViewPager2 of
 * a screen layout, all assigned once in the constructor.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityDepthClearBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayoutCompat layoutTab;

    @NonNull
    public final FrameLayout layoutTitle;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments are stored in the order given, with no checks; each must be a view of the declared
     * type from the same root.
     */
    protected ActivityDepthClearBinding(Object _bindingComponent, View _root, ImageView back, LinearLayoutCompat layoutTab, FrameLayout layoutTitle, ViewPager2 viewPager, TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.back = back;
        this.layoutTab = layoutTab;
        this.layoutTitle = layoutTitle;
        this.viewPager = viewPager;
        this.tvTitle = tvTitle;
    }
}
