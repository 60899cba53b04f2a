/*
 * Holds three typed views, an ImageView and two TextViews, stored by the protected constructor
 * after the binding component and root are passed to the superclass.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;

public abstract class ActivitySmsClearResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvTitle;

    /**
     * tvResult and tvTitle share a type, so their argument order alone decides which text view
     * each field names.
     */
    protected ActivitySmsClearResultBinding(Object _bindingComponent, View _root, ImageView ivBack, TextView tvResult, TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.tvResult = tvResult;
        this.tvTitle = tvTitle;
    }
}
