/*
 * Typed handles to the broadband speed test screen: an ad frame, loading and result images, a back
 * image, the DashboardView gauge, and the checking and result texts.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.anderson.dashboardview.view.DashboardView;

public abstract class ActivityBroadbandSpeedBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final ImageView ivResult;

    @NonNull
    public final ImageView mustBackIv;

    @NonNull
    public final DashboardView speedView;

    @NonNull
    public final TextView tvChecking;

    @NonNull
    public final TextView tvResult;

    /**
     * The seven views are passed in the order the fields are declared and stored unchanged; no
     * field is looked up under the root.
     */
    protected ActivityBroadbandSpeedBinding(Object _bindingComponent, View _root, FrameLayout flAd, ImageView ivLoading, ImageView ivResult, ImageView mustBackIv, DashboardView speedView, TextView tvChecking, TextView tvResult) {
        super(_bindingComponent, _root, 0);
        this.flAd = flAd;
        this.ivLoading = ivLoading;
        this.ivResult = ivResult;
        this.mustBackIv = mustBackIv;
        this.speedView = speedView;
        this.tvChecking = tvChecking;
        this.tvResult = tvResult;
    }
}
