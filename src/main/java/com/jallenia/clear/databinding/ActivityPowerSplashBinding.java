/*
 * Holds two typed views, a ProgressBar and a FrameLayout, which the protected constructor stores
 * after passing the binding component and root to the superclass.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;

public abstract class ActivityPowerSplashBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar pbProgress;

    @NonNull
    public final FrameLayout splashAdContainer;

    protected ActivityPowerSplashBinding(Object _bindingComponent, View _root, ProgressBar pbProgress, FrameLayout splashAdContainer) {
        super(_bindingComponent, _root, 0);
        this.pbProgress = pbProgress;
        this.splashAdContainer = splashAdContainer;
    }
}
