package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import com.stx.xmarqueeview.XMarqueeView;

public abstract class FragmentPhoneTrashClearBinding extends ViewDataBinding {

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

    protected FragmentPhoneTrashClearBinding(Object _bindingComponent, View _root, Group idleGroup, ImageView idleView, ImageView imgBack, LinearLayout extraPanel, RelativeLayout progressGroup, TextView scanGroup, TextView tvDetail, TextView scanningLoading, TextView scanningTip, XMarqueeView marqueeView, ImageView imgScanTop, ImageView ivBg, LinearLayout resultPanel, View scanningView, TextView tvAction, TextView tvClean, TextView tvJunkSize, TextView tvScan, TextView tvScanJunkSize, TextView tvScanResult, TextView tvScanTime, TextView tvScanTip) {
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
        this.imgScanTop = imgScanTop;
        this.ivBg = ivBg;
        this.resultPanel = resultPanel;
        this.scanningView = scanningView;
        this.tvAction = tvAction;
        this.tvClean = tvClean;
        this.tvJunkSize = tvJunkSize;
        this.tvScan = tvScan;
        this.tvScanJunkSize = tvScanJunkSize;
        this.tvScanResult = tvScanResult;
        this.tvScanTime = tvScanTime;
        this.tvScanTip = tvScanTip;
    }
}
