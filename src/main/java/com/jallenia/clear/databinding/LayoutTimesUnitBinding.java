/*
 * Exposes a single LinearLayout as a public final field, which the constructor sets once after
 * passing the component and root to the base class.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;

public abstract class LayoutTimesUnitBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    protected LayoutTimesUnitBinding(Object _bindingComponent, View _root, LinearLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
