/*
 * Typed handles to the clean result screen: an ad container, a back image, and the complete,
 * description and title texts.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;

public abstract class ActivityCleanResultBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout cleanAdContainer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView stvComplete;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the five views as passed. stvComplete is held as a plain TextView.
     */
    protected ActivityCleanResultBinding(Object _bindingComponent, View _root, FrameLayout cleanAdContainer, ImageView ivBack, TextView stvComplete, TextView tvDesc, TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.cleanAdContainer = cleanAdContainer;
        this.ivBack = ivBack;
        this.stvComplete = stvComplete;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }
}
