/*
 * Holds a ready reference to the title bar view of a screen layout, resolved once at construction
 * so callers need no id lookups.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;

public abstract class ActivityClearLoanBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout titleBar;

    protected ActivityClearLoanBinding(Object _bindingComponent, View _root, LinearLayout titleBar) {
        super(_bindingComponent, _root, 0);
        this.titleBar = titleBar;
    }
}
