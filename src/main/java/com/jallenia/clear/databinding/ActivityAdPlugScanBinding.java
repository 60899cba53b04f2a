/*
 * Typed handles to the ad-plugin scan screen. They cover the scanning state (two Lottie
 * animations, a progress bar, a scan animation view), the result layout with its counters, and a
 * clean button. Sixteen views arrive through the constructor. Ten more fields are filled by
 * searching the root by id, so a subclass only supplies the first group. Both groups end up as
 * final fields that stay fixed for the binding's life.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.airbnb.lottie.LottieAnimationView;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.whxm.memorycleanerking.R;

public abstract class ActivityAdPlugScanBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animScan;

    @NonNull
    public final FrameLayout layoutResult;

    @NonNull
    public final ImageView viewScanDone;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout layoutScanning;

    @NonNull
    public final ShapeLinearLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * This one is held only as a plain View, so callers get no widget-specific methods from it.
     */
    @NonNull
    public final View scanAnimView;

    @NonNull
    public final ShapeTextView stvCleanAdPlug;

    @NonNull
    public final TextView tvItem5;

    @NonNull
    public final TextView tvItem3;

    @NonNull
    public final TextView tvItem2;

    @NonNull
    public final TextView tvItem1;

    @NonNull
    public final TextView tvItem4;

    @NonNull
    public final TextView tvPlugCount;

    @NonNull
    public final TextView tvRiskValue;

    @NonNull
    public final LinearLayout llResult;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final ShapeLinearLayout shapeStatus;

    @NonNull
    public final ShapeTextView stvProgress;

    @NonNull
    public final TextView tvAdCount;

    @NonNull
    public final TextView tvPluginCount;

    @NonNull
    public final TextView tvPopupCount;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvVirusCount;

    /**
     * The item texts arrive in the order 5, 3, 2, 1, 4, so callers must match arguments by
     * position, not by the number in each name.
     */
    protected ActivityAdPlugScanBinding(Object _bindingComponent, View _root, LottieAnimationView animScan, FrameLayout layoutResult, ImageView viewScanDone, ImageView ivBack, RelativeLayout layoutScanning, ShapeLinearLayout rootLayout, ProgressBar progressBar, View scanAnimView, ShapeTextView stvCleanAdPlug, TextView tvItem5, TextView tvItem3, TextView tvItem2, TextView tvItem1, TextView tvItem4, TextView tvPlugCount, TextView tvRiskValue) {
        super(_bindingComponent, _root, 0);
        this.animScan = animScan;
        this.layoutResult = layoutResult;
        this.viewScanDone = viewScanDone;
        this.ivBack = ivBack;
        this.layoutScanning = layoutScanning;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.scanAnimView = scanAnimView;
        this.stvCleanAdPlug = stvCleanAdPlug;
        this.tvItem5 = tvItem5;
        this.tvItem3 = tvItem3;
        this.tvItem2 = tvItem2;
        this.tvItem1 = tvItem1;
        this.tvItem4 = tvItem4;
        this.tvPlugCount = tvPlugCount;
        this.tvRiskValue = tvRiskValue;
        // From here on, each field comes from _root.findViewById with its R.id. That call searches
        // the root and all of its descendants and gives null when no view carries the id, so the
        // layout must contain every one of these ten ids. The lookups run after the passed-in
        // views are stored, and they need the root to be inflated already.
        this.llResult = _root.findViewById(R.id.ll_result);
        this.lottieView = _root.findViewById(R.id.lottie_view);
        this.shapeStatus = _root.findViewById(R.id.shape_status);
        this.stvProgress = _root.findViewById(R.id.stv_progress);
        this.tvAdCount = _root.findViewById(R.id.tv_ad_count);
        this.tvPluginCount = _root.findViewById(R.id.tv_plugin_count);
        this.tvPopupCount = _root.findViewById(R.id.tv_popup_count);
        this.tvProgress = _root.findViewById(R.id.tv_progress);
        this.tvTips = _root.findViewById(R.id.tv_tips);
        this.tvVirusCount = _root.findViewById(R.id.tv_virus_count);
    }
}
