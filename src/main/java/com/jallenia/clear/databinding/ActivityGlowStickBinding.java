/*
 * Exposes one child view, the back-arrow image, as a final field; nothing else in the layout is
 * named here.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;

public abstract class ActivityGlowStickBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    protected ActivityGlowStickBinding(Object _bindingComponent, View _root, ImageView ivBack) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
    }
}
