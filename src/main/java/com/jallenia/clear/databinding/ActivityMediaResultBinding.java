/*
 * Keeps a back image view and two text views of one layout as final fields, stored once by the
 * protected constructor after the superclass receives the binding component, root and 0.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;

public abstract class ActivityMediaResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvSum;

    @NonNull
    public final TextView tvTitle;

    protected ActivityMediaResultBinding(Object _bindingComponent, View _root, ImageView ivBack, TextView tvSum, TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.tvSum = tvSum;
        this.tvTitle = tvTitle;
    }
}
