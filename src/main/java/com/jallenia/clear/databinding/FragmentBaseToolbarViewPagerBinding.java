/*
 * Holds a TabLayout, a ViewPager2 and a nested NullDataLayoutBinding, all set once in the
 * constructor. Views inside the included layout are reached through that nested binding rather
 * than through fields here.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentBaseToolbarViewPagerBinding extends ViewDataBinding {

    @NonNull
    public final NullDataLayoutBinding nullDataLayout;

    @NonNull
    public final TabLayout toolbar;

    @NonNull
    public final ViewPager2 vp2;

    protected FragmentBaseToolbarViewPagerBinding(Object _bindingComponent, View _root, NullDataLayoutBinding nullDataLayout, TabLayout toolbar, ViewPager2 vp2) {
        super(_bindingComponent, _root, 0);
        this.nullDataLayout = nullDataLayout;
        this.toolbar = toolbar;
        this.vp2 = vp2;
    }
}
