/*
 * Holds typed references for an SMS list layout: an empty-state LinearLayout, a back icon, the
 * message RecyclerView, a plain select-all View, and clean and title labels. The constructor only
 * stores what a subclass passes, in declaration order.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySmsListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvSms;

    /**
     * Typed as a plain View, so callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View selectAllView;

    @NonNull
    public final TextView tvClean;

    @NonNull
    public final TextView tvTitle;

    protected ActivitySmsListBinding(Object _bindingComponent, View _root, LinearLayout emptyLayout, ImageView ivBack, RecyclerView rvSms, View selectAllView, TextView tvClean, TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.emptyLayout = emptyLayout;
        this.ivBack = ivBack;
        this.rvSms = rvSms;
        this.selectAllView = selectAllView;
        this.tvClean = tvClean;
        this.tvTitle = tvTitle;
    }
}
