/*
 * Collects the views of one screen: buttons, two FrameLayout slots, a top image, several
 * LinearLayout panels, a RecyclerView and result texts. Fourteen of them are passed in by the
 * caller, while seven more are looked up by id under the root when the binding is built, so both
 * sets are fixed for the binding's lifetime.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.whxm.memorycleanerking.R;

public abstract class ActivityEmptyFileClearBinding extends ViewDataBinding {

    @NonNull
    public final Button tvClean;

    @NonNull
    public final Button emptyFileCleanResult;

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final FrameLayout flAd2;

    @NonNull
    public final ImageView ivTopBg;

    @NonNull
    public final LinearLayout clBackground;

    @NonNull
    public final LinearLayout llEmptyFolderList;

    @NonNull
    public final LinearLayout llResult;

    @NonNull
    public final LinearLayout emptyCleanLayer;

    @NonNull
    public final LinearLayout llScanning;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView emptyCleanResult;

    @NonNull
    public final TextView tvFolderCount;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final LinearLayout layoutBackground;

    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    public final LinearLayout layoutResult;

    @NonNull
    public final LinearLayout layoutSuccess;

    @NonNull
    public final LinearLayout loadAnimatorLayer;

    @NonNull
    public final TextView loadingTitle;

    @NonNull
    public final TextView tvScanSubDirectory;

    /**
     * The Button, FrameLayout and LinearLayout parameters repeat types, so passing two in the
     * wrong order compiles and binds the wrong views.
     */
    protected ActivityEmptyFileClearBinding(Object _bindingComponent, View _root, Button tvClean, Button emptyFileCleanResult, FrameLayout flAd, FrameLayout flAd2, ImageView ivTopBg, LinearLayout clBackground, LinearLayout llEmptyFolderList, LinearLayout llResult, LinearLayout emptyCleanLayer, LinearLayout llScanning, RecyclerView rv, TextView emptyCleanResult, TextView tvFolderCount, TextView tvResult) {
        // The 0 declares no observable fields for the superclass to watch.
        super(_bindingComponent, _root, 0);
        this.tvClean = tvClean;
        this.emptyFileCleanResult = emptyFileCleanResult;
        this.flAd = flAd;
        this.flAd2 = flAd2;
        this.ivTopBg = ivTopBg;
        this.clBackground = clBackground;
        this.llEmptyFolderList = llEmptyFolderList;
        this.llResult = llResult;
        this.emptyCleanLayer = emptyCleanLayer;
        this.llScanning = llScanning;
        this.rv = rv;
        this.emptyCleanResult = emptyCleanResult;
        this.tvFolderCount = tvFolderCount;
        this.tvResult = tvResult;
        // These seven views are not constructor arguments; findViewById searches the root and its
        // descendants, so each id must exist somewhere inside this layout at construction time.
        this.layoutBackground = _root.findViewById(R.id.layout_background);
        this.layoutEmpty = _root.findViewById(R.id.layout_empty);
        this.layoutResult = _root.findViewById(R.id.layout_result);
        this.layoutSuccess = _root.findViewById(R.id.layout_success);
        this.loadAnimatorLayer = _root.findViewById(R.id.load_animator_layer);
        this.loadingTitle = _root.findViewById(R.id.loading_title);
        this.tvScanSubDirectory = _root.findViewById(R.id.tv_scan_sub_directory);
    }
}
