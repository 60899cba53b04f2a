/*
 * Keeps four views of one layout in public final fields: an ad FrameLayout, an ImageView, a
 * RecyclerView and a TextView. The constructor stores each argument as given, after the base class
 * takes the component and root.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutAppUninstallBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout appUninstallAd;

    @NonNull
    public final ImageView view2;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView view3;

    protected LayoutAppUninstallBinding(Object _bindingComponent, View _root, FrameLayout appUninstallAd, ImageView view2, RecyclerView recyclerView, TextView view3) {
        super(_bindingComponent, _root, 0);
        this.appUninstallAd = appUninstallAd;
        this.view2 = view2;
        this.recyclerView = recyclerView;
        this.view3 = view3;
    }
}
