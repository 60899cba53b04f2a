/*
 * Gives a screen's code typed handles to its views. A subclass resolves the views and passes them
 * to the protected constructor, which stores each one in a final field after calling the
 * superclass with the binding component and root view.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityMfSucceedBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSucceed;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout llSucceed;

    @NonNull
    public final LinearLayout layoutBg;

    @NonNull
    public final LottieAnimationView animView;

    @NonNull
    public final TextView tvTitle;

    /**
     * llInfo has no constructor argument of its own. The constructor points it at the same
     * LinearLayout object as rootLayout, so a change made through either field affects one view.
     */
    @NonNull
    public final LinearLayout llInfo;

    /**
     * Four fields share the LinearLayout type, so an argument order mix-up among rootLayout,
     * llSucceed and layoutBg compiles and silently binds the wrong views.
     */
    protected ActivityMfSucceedBinding(Object _bindingComponent, View _root, ImageView ivBack, ImageView ivSucceed, LinearLayout rootLayout, LinearLayout llSucceed, LinearLayout layoutBg, LottieAnimationView animView, TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivSucceed = ivSucceed;
        this.rootLayout = rootLayout;
        this.llSucceed = llSucceed;
        this.layoutBg = layoutBg;
        this.animView = animView;
        this.tvTitle = tvTitle;
        this.llInfo = rootLayout;
    }
}
