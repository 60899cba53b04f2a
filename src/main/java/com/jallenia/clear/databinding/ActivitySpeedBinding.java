/*
 * Holds typed references to the views of a speed screen: a DashboardView gauge, two LiveChart
 * charts, speed, delay and network type labels, start and restart ShapeTextView buttons, a name
 * label, layout containers and a nested top-bar binding. A subclass locates the views and passes
 * them in, and the constructor assigns each one to its final field without checks. Callers then
 * read the fields directly to update what is shown.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.allen.library.shape.ShapeTextView;
import com.anderson.dashboardview.view.DashboardView;
import com.meltetia.livechart.view.LiveChart;

public abstract class ActivitySpeedBinding extends ViewDataBinding {

    @NonNull
    public final DashboardView dvMain;

    @NonNull
    public final FrameLayout flBg;

    @NonNull
    public final LiveChart liveChart;

    /**
     * The two LiveChart fields share a type, so only the order of the constructor arguments tells
     * them apart.
     */
    @NonNull
    public final LiveChart liveChartUp;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final LinearLayoutCompat llSpeedHead;

    @NonNull
    public final FrameLayout rlStart;

    /**
     * A nested binding object; its own views are reached through it, not through this class.
     */
    @NonNull
    public final LayoutTop2Binding top;

    @NonNull
    public final TextView tvCurrentSpeed;

    @NonNull
    public final TextView tvDownloadSpeed;

    @NonNull
    public final TextView tvDownloadSpeedMain;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNetDelayMain;

    @NonNull
    public final TextView tvNetTypeMain;

    @NonNull
    public final ShapeTextView tvRestart;

    @NonNull
    public final ShapeTextView tvStart;

    @NonNull
    public final TextView tvUploadSpeedMain;

    @NonNull
    public final TextView tvUploadingSpeed;

    /**
     * Eighteen view arguments follow the root in field order; swapping two that share a type, such
     * as the TextViews, would still compile but bind the wrong views.
     */
    protected ActivitySpeedBinding(Object _bindingComponent, View _root, DashboardView dvMain, FrameLayout flBg, LiveChart liveChart, LiveChart liveChartUp, LinearLayout llInfo, LinearLayoutCompat llSpeedHead, FrameLayout rlStart, LayoutTop2Binding top, TextView tvCurrentSpeed, TextView tvDownloadSpeed, TextView tvDownloadSpeedMain, TextView tvName, TextView tvNetDelayMain, TextView tvNetTypeMain, ShapeTextView tvRestart, ShapeTextView tvStart, TextView tvUploadSpeedMain, TextView tvUploadingSpeed) {
        super(_bindingComponent, _root, 0);
        this.dvMain = dvMain;
        this.flBg = flBg;
        this.liveChart = liveChart;
        this.liveChartUp = liveChartUp;
        this.llInfo = llInfo;
        this.llSpeedHead = llSpeedHead;
        this.rlStart = rlStart;
        this.top = top;
        this.tvCurrentSpeed = tvCurrentSpeed;
        this.tvDownloadSpeed = tvDownloadSpeed;
        this.tvDownloadSpeedMain = tvDownloadSpeedMain;
        this.tvName = tvName;
        this.tvNetDelayMain = tvNetDelayMain;
        this.tvNetTypeMain = tvNetTypeMain;
        this.tvRestart = tvRestart;
        this.tvStart = tvStart;
        this.tvUploadSpeedMain = tvUploadSpeedMain;
        this.tvUploadingSpeed = tvUploadingSpeed;
    }
}
