/*
 * Stores a screen's views in two ways. Ten arrive as constructor arguments; twelve more are looked
 * up by id in the root after the base constructor runs. Because the lookups happen once, during
 * construction, the root must already contain those ids when this object is built. Views added to
 * the hierarchy later are never picked up. All references are final, so none can be refreshed
 * afterwards.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import com.stx.xmarqueeview.XMarqueeView;
import com.whxm.memorycleanerking.R;

public abstract class FragmentPhoneTrashClearBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group references other views by id rather than containing them. Changing
     * its visibility applies to every referenced view at once.
     */
    @NonNull
    public final Group idleGroup;

    @NonNull
    public final ImageView idleView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final LinearLayout extraPanel;

    @NonNull
    public final RelativeLayout progressGroup;

    @NonNull
    public final TextView scanGroup;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView scanningLoading;

    @NonNull
    public final TextView scanningTip;

    @NonNull
    public final XMarqueeView marqueeView;

    @NonNull
    public final ImageView imgScanTop;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final LinearLayout resultPanel;

    @NonNull
    public final View scanningView;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvClean;

    @NonNull
    public final TextView tvJunkSize;

    @NonNull
    public final TextView tvScan;

    @NonNull
    public final TextView tvScanJunkSize;

    @NonNull
    public final TextView tvScanResult;

    @NonNull
    public final TextView tvScanTime;

    @NonNull
    public final TextView tvScanTip;

    /**
     * scanGroup, tvDetail, scanningLoading and scanningTip are four adjacent TextView parameters.
     * They are matched to their fields only by position, so reordering them compiles but misroutes
     * text.
     */
    protected FragmentPhoneTrashClearBinding(Object _bindingComponent, View _root, Group idleGroup, ImageView idleView, ImageView imgBack, LinearLayout extraPanel, RelativeLayout progressGroup, TextView scanGroup, TextView tvDetail, TextView scanningLoading, TextView scanningTip, XMarqueeView marqueeView) {
        super(_bindingComponent, _root, 0);
        this.idleGroup = idleGroup;
        this.idleView = idleView;
        this.imgBack = imgBack;
        this.extraPanel = extraPanel;
        this.progressGroup = progressGroup;
        this.scanGroup = scanGroup;
        this.tvDetail = tvDetail;
        this.scanningLoading = scanningLoading;
        this.scanningTip = scanningTip;
        this.marqueeView = marqueeView;
        // Each call searches the whole root hierarchy and returns the first matching view or null.
        // The generic result is cast to the field's type, so a view of the wrong type under an id
        // throws ClassCastException here and the constructor fails.
        this.imgScanTop = _root.findViewById(R.id.img_scan_top);
        this.ivBg = _root.findViewById(R.id.iv_bg);
        this.resultPanel = _root.findViewById(R.id.result_panel);
        // scanningView is typed as plain View, so any view under R.id.scanning_view is accepted
        // without a cast failure.
        this.scanningView = _root.findViewById(R.id.scanning_view);
        this.tvAction = _root.findViewById(R.id.tv_action);
        this.tvClean = _root.findViewById(R.id.tv_clean);
        this.tvJunkSize = _root.findViewById(R.id.tv_junk_size);
        this.tvScan = _root.findViewById(R.id.tv_scan);
        this.tvScanJunkSize = _root.findViewById(R.id.tv_scan_junk_size);
        this.tvScanResult = _root.findViewById(R.id.tv_scan_result);
        this.tvScanTime = _root.findViewById(R.id.tv_scan_time);
        this.tvScanTip = _root.findViewById(R.id.tv_scan_tip);
    }
}
