/*
 * Stores thirteen view references. Twelve are passed to the constructor: two Buttons, a
 * CircularProgressView, a FrameLayout, a ProgressBar, two RecyclerViews and five TextViews.
 * layoutNotification is instead found by id in the root. All fields are final and set once, so the
 * views cannot be replaced after construction.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.jallenia.clear.view.weight.CircularProgressView;
import com.whxm.memorycleanerking.R;

public abstract class FragmentSlimmingDownBinding extends ViewDataBinding {

    /**
     * Typed as Button, as is tvFunction. Button extends TextView, so callers can use both as text
     * views as well as buttons.
     */
    @NonNull
    public final Button tvStorageTip;

    @NonNull
    public final CircularProgressView storageProgress;

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final ProgressBar pbBigFile;

    @NonNull
    public final RecyclerView rvBigFile;

    @NonNull
    public final RecyclerView rvSlimming;

    @NonNull
    public final Button tvFunction;

    @NonNull
    public final TextView tvBigFileProgress;

    @NonNull
    public final TextView tvPercent;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView layoutBigFileTitle;

    @NonNull
    public final TextView tvStorageInfo;

    @NonNull
    public final LinearLayout layoutNotification;

    /**
     * The five trailing TextView parameters share a type, so the order tvBigFileProgress,
     * tvPercent, tvDelete, layoutBigFileTitle, tvStorageInfo is enforced only by position.
     * Likewise, the two Buttons and the two RecyclerViews can each be swapped without a compile
     * error.
     */
    protected FragmentSlimmingDownBinding(Object _bindingComponent, View _root, Button tvStorageTip, CircularProgressView storageProgress, FrameLayout flAd, ProgressBar pbBigFile, RecyclerView rvBigFile, RecyclerView rvSlimming, Button tvFunction, TextView tvBigFileProgress, TextView tvPercent, TextView tvDelete, TextView layoutBigFileTitle, TextView tvStorageInfo) {
        super(_bindingComponent, _root, 0);
        this.tvStorageTip = tvStorageTip;
        this.storageProgress = storageProgress;
        this.flAd = flAd;
        this.pbBigFile = pbBigFile;
        this.rvBigFile = rvBigFile;
        this.rvSlimming = rvSlimming;
        this.tvFunction = tvFunction;
        this.tvBigFileProgress = tvBigFileProgress;
        this.tvPercent = tvPercent;
        this.tvDelete = tvDelete;
        this.layoutBigFileTitle = layoutBigFileTitle;
        this.tvStorageInfo = tvStorageInfo;
        // Resolved by id after the base constructor runs. It is the first view in the root
        // hierarchy with R.id.layout_notification, null if there is none, and a ClassCastException
        // if that view is not a LinearLayout.
        this.layoutNotification = _root.findViewById(R.id.layout_notification);
    }
}
