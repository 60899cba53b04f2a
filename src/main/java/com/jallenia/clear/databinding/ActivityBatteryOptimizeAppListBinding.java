/*
 * Abstract base holding a back image and two RecyclerViews as non-null references, filled by a
 * subclass that finds them in an inflated layout.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityBatteryOptimizeAppListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RecyclerView closeList;
    @NonNull
    public final RecyclerView openList;

    public ActivityBatteryOptimizeAppListBinding(Object _bindingComponent, View _root
        , ImageView backImage, RecyclerView closeList, RecyclerView openList) {
        // Passing 0 registers no observable fields with ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.backImage = backImage;
        this.closeList = closeList;
        this.openList = openList;
    }

}
