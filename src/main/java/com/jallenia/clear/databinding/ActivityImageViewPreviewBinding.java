/*
 * Holds an image preview screen's back image, a second ImageView named tvSetWallpaper, a
 * page-number text, a top tool bar and a ViewPager, set once in the constructor.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityImageViewPreviewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView tvSetWallpaper;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final LinearLayout titleTool;

    @NonNull
    public final ViewPager viewPager;

    /**
     * ivBack and tvSetWallpaper are both ImageView, so their order is not checked by the compiler.
     */
    protected ActivityImageViewPreviewBinding(Object _bindingComponent, View _root, ImageView ivBack, ImageView tvSetWallpaper, TextView tvNumber, LinearLayout titleTool, ViewPager viewPager) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.tvSetWallpaper = tvSetWallpaper;
        this.tvNumber = tvNumber;
        this.titleTool = titleTool;
        this.viewPager = viewPager;
    }
}
