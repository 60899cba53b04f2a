/*
 * Typed handles to the battery rank screen: an ad frame and the list's RecyclerView, both set once
 * by the constructor.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityBatteryRankBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityBatteryRankBinding(Object _bindingComponent, View _root, FrameLayout flAd, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.flAd = flAd;
        this.recyclerView = recyclerView;
    }
}
