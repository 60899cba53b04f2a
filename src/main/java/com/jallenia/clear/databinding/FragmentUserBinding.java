/*
 * Keeps three views of one layout in public final fields: a LinearLayout, a RecyclerView and an ad
 * FrameLayout. Each is stored once from the constructor's arguments, in the same order.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentUserBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout view9;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout userAd;

    protected FragmentUserBinding(Object _bindingComponent, View _root, LinearLayout view9, RecyclerView recyclerView, FrameLayout userAd) {
        super(_bindingComponent, _root, 0);
        this.view9 = view9;
        this.recyclerView = recyclerView;
        this.userAd = userAd;
    }
}
