/*
 * Keeps final references to a BottomNavigationView, a ViewPager2 and a plain View from one layout,
 * each set once by the protected constructor after it passes the binding component, root and 0 to
 * the superclass.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final ViewPager2 mainPager;

    @NonNull
    public final View mainTop;

    protected ActivityMainBinding(Object _bindingComponent, View _root, BottomNavigationView bottomNavigation, ViewPager2 mainPager, View mainTop) {
        super(_bindingComponent, _root, 0);
        this.bottomNavigation = bottomNavigation;
        this.mainPager = mainPager;
        this.mainTop = mainTop;
    }
}
