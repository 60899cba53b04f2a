/*
 * Typed handles to the app uninstall screen: a back image, a title text, a TabLayout and a
 * ViewPager2.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityAppUninstallBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The four views are stored as passed. Nothing in this class links the tab layout to the
     * pager.
     */
    protected ActivityAppUninstallBinding(Object _bindingComponent, View _root, ImageView ivBack, TabLayout tabLayout, TextView tvTitle, ViewPager2 viewPager) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }
}
