/*
 * Binding with no view fields; its constructor only forwards the component and root to the base
 * class.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import androidx.annotation.NonNull;

public abstract class ActivityUnitConvert2Binding extends ViewDataBinding {

    protected ActivityUnitConvert2Binding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
