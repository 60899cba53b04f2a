/*
 * Holds the back icon and the RecyclerView of an uninstall app list layout, both supplied by a
 * subclass and stored in final fields without checks.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityUninstallAppListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvUninstall;

    protected ActivityUninstallAppListBinding(Object _bindingComponent, View _root, ImageView ivBack, RecyclerView rvUninstall) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.rvUninstall = rvUninstall;
    }
}
