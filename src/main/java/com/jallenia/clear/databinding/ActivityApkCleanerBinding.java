/*
 * Abstract base that keeps three non-null view references for a layout with a tab bar and a pager;
 * a subclass locates the views and passes them in.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityApkCleanerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    public ActivityApkCleanerBinding(Object _bindingComponent, View _root
        , LinearLayout rootLayout, TabLayout tabLayout, IncludeTitleBarWhiteBinding includTitle, ViewPager2 viewPager) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
