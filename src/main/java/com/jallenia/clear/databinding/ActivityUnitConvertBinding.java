/*
 * Base binding with no view fields; the constructor simply hands the component and root to its
 * superclass.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import androidx.annotation.NonNull;

public abstract class ActivityUnitConvertBinding extends ViewDataBinding {

    protected ActivityUnitConvertBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
