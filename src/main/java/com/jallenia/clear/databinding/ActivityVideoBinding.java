/*
 * Holds a TabLayout and a ViewPager for a video layout, both supplied by a subclass and kept in
 * final fields.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityVideoBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    protected ActivityVideoBinding(Object _bindingComponent, View _root, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
