/*
 * Has no view fields; the constructor only forwards the component and root to the superclass.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import androidx.annotation.NonNull;

public abstract class FragmentWallpaperBinding extends ViewDataBinding {

    protected FragmentWallpaperBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
