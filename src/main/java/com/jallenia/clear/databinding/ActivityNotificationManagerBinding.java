/*
 * Exposes seven views of a notification screen as final fields: a ConstraintLayout, an ImageView,
 * a LottieAnimationView, a RecyclerView and three TextViews. A subclass resolves them and passes
 * them to the protected constructor, which calls the superclass with the binding component and
 * root, then stores each view unchanged.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityNotificationManagerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clSplash;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LottieAnimationView lvBody;

    @NonNull
    public final RecyclerView rcvNotifications;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvSize;

    /**
     * The last three arguments are all TextViews, so the order tvClear, tvProgress, tvSize is the
     * only thing that ties each one to its field.
     */
    protected ActivityNotificationManagerBinding(Object _bindingComponent, View _root, ConstraintLayout clSplash, ImageView ivBack, LottieAnimationView lvBody, RecyclerView rcvNotifications, TextView tvClear, TextView tvProgress, TextView tvSize) {
        super(_bindingComponent, _root, 0);
        this.clSplash = clSplash;
        this.ivBack = ivBack;
        this.lvBody = lvBody;
        this.rcvNotifications = rcvNotifications;
        this.tvClear = tvClear;
        this.tvProgress = tvProgress;
        this.tvSize = tvSize;
    }
}
