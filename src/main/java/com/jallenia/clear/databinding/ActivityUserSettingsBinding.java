/*
 * Holds the back icon and the RecyclerView of a user settings layout, supplied by a subclass and
 * kept in final fields.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityUserSettingsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityUserSettingsBinding(Object _bindingComponent, View _root, ImageView ivBack, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
    }
}
