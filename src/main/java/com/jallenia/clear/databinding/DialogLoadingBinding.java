/*
 * Keeps one final reference to a RelativeLayout passed in at construction, and gives the root to
 * the base constructor with 0 as the last argument.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;

public abstract class DialogLoadingBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    protected DialogLoadingBinding(Object _bindingComponent, View _root, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
