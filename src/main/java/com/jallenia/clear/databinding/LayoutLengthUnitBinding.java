/*
 * Holds one LinearLayout in a public final field, set once by the constructor.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;

public abstract class LayoutLengthUnitBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    protected LayoutLengthUnitBinding(Object _bindingComponent, View _root, LinearLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
