/*
 * Exposes no views. The constructor only forwards the binding component and root to the base
 * class, with 0 as the third argument.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import androidx.annotation.NonNull;

public abstract class FragmentHeadlineBinding extends ViewDataBinding {

    protected FragmentHeadlineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, 0);
    }
}
