/*
 * Binding for a layout with no named child views; the superclass keeps the root.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import androidx.annotation.NonNull;

public abstract class ActivityIpBinding extends ViewDataBinding {

    protected ActivityIpBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
