/*
 * Typed handles to the ad-plugin result screen: an ad container frame, a back image, the shaped
 * root layout and the result text.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.allen.library.shape.ShapeRelativeLayout;

public abstract class ActivityAdPlugResultBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flAdContainer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ShapeRelativeLayout rootLayout;

    @NonNull
    public final TextView tvResult;

    /**
     * All four views come from the caller; nothing is looked up under the root, unlike
     * ActivityAdPlugScanBinding.
     */
    protected ActivityAdPlugResultBinding(Object _bindingComponent, View _root, FrameLayout flAdContainer, ImageView ivBack, ShapeRelativeLayout rootLayout, TextView tvResult) {
        super(_bindingComponent, _root, 0);
        this.flAdContainer = flAdContainer;
        this.ivBack = ivBack;
        this.rootLayout = rootLayout;
        this.tvResult = tvResult;
    }
}
