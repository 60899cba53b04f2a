/*
 * Stores the views of a tool screen: six ShapeLinearLayout buttons, a FrameLayout container, two
 * TextViews and a WaveLoadingView indicator. Each reference is final and comes from the
 * constructor argument in the same position, with no lookup or validation.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.allen.library.shape.ShapeLinearLayout;
import me.itangqi.waveloadingview.WaveLoadingView;

public abstract class FragmentFreeToolBinding extends ViewDataBinding {

    @NonNull
    public final ShapeLinearLayout btnApkClear;

    @NonNull
    public final ShapeLinearLayout btnBatteryCool;

    @NonNull
    public final ShapeLinearLayout btnBatteryRank;

    @NonNull
    public final ShapeLinearLayout btnBatteryRepair;

    @NonNull
    public final ShapeLinearLayout btnImgClear;

    @NonNull
    public final ShapeLinearLayout btnVideoClear;

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final TextView tvBatteryTime;

    @NonNull
    public final TextView tvBatteryLevel;

    @NonNull
    public final WaveLoadingView batteryProgress;

    /**
     * Parameters of the same type are matched only by position. The six ShapeLinearLayouts and the
     * tvBatteryTime then tvBatteryLevel pair must be passed in this exact order. A swap compiles
     * but puts text or clicks on the wrong view.
     */
    protected FragmentFreeToolBinding(Object _bindingComponent, View _root, ShapeLinearLayout btnApkClear, ShapeLinearLayout btnBatteryCool, ShapeLinearLayout btnBatteryRank, ShapeLinearLayout btnBatteryRepair, ShapeLinearLayout btnImgClear, ShapeLinearLayout btnVideoClear, FrameLayout flAd, TextView tvBatteryTime, TextView tvBatteryLevel, WaveLoadingView batteryProgress) {
        super(_bindingComponent, _root, 0);
        this.btnApkClear = btnApkClear;
        this.btnBatteryCool = btnBatteryCool;
        this.btnBatteryRank = btnBatteryRank;
        this.btnBatteryRepair = btnBatteryRepair;
        this.btnImgClear = btnImgClear;
        this.btnVideoClear = btnVideoClear;
        this.flAd = flAd;
        this.tvBatteryTime = tvBatteryTime;
        this.tvBatteryLevel = tvBatteryLevel;
        this.batteryProgress = batteryProgress;
    }
}
