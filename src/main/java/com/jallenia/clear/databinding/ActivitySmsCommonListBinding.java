/*
 * Holds typed references to the views of an SMS list layout: clean and select text buttons, a
 * select-all icon, a clean-count label, the message RecyclerView and a nested white title bar
 * binding. A subclass finds the views and passes them in, and the constructor stores them
 * unchanged.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySmsCommonListBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnClean;

    @NonNull
    public final TextView btnSelect;

    @NonNull
    public final ImageView ivSelectAll;

    @NonNull
    public final RecyclerView rvSms;

    /**
     * A binding of an included layout rather than a raw view.
     */
    @NonNull
    public final IncludeTitleBarWhiteBinding titleBar;

    @NonNull
    public final TextView tvCleanCount;

    protected ActivitySmsCommonListBinding(Object _bindingComponent, View _root, TextView btnClean, TextView btnSelect, ImageView ivSelectAll, RecyclerView rvSms, IncludeTitleBarWhiteBinding titleBar, TextView tvCleanCount) {
        super(_bindingComponent, _root, 0);
        this.btnClean = btnClean;
        this.btnSelect = btnSelect;
        this.ivSelectAll = ivSelectAll;
        this.rvSms = rvSms;
        this.titleBar = titleBar;
        this.tvCleanCount = tvCleanCount;
    }
}
