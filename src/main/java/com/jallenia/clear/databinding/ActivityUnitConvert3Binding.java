/*
 * Binding with no view fields; the constructor passes only the component and root on to the base
 * class.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import androidx.annotation.NonNull;

public abstract class ActivityUnitConvert3Binding extends ViewDataBinding {

    protected ActivityUnitConvert3Binding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
