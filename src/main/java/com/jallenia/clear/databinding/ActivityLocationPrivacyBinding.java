/*
 * Keeps a ConstraintLayout and a back image view of one layout as final fields, set once after the
 * superclass call.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ActivityLocationPrivacyBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ConstraintLayout layoutRoot;

    protected ActivityLocationPrivacyBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ImageView ivBack) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        // layoutRoot is the same object as rootLayout; both names reach one view.
        this.layoutRoot = rootLayout;
    }
}
