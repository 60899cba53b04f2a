/*
 * Gives a storage cleanup screen typed handles to twelve views, including two RecyclerViews, a
 * ProgressBar, a CircularProgressView and five TextViews. The implementing subclass resolves them
 * from the inflated tree and passes them to the protected constructor, which forwards the binding
 * component and root to the superclass and stores each one in a final field.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.jallenia.clear.view.weight.CircularProgressView;

public abstract class ActivitySlimmingDownBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so any method of the actual header view needs a cast.
     */
    @NonNull
    public final View bigFileHeader;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llNotification;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvFileInformation;

    @NonNull
    public final RecyclerView rvSlimmingDown;

    /**
     * A CircularProgressView from this app's own view package, passed in already resolved like the
     * other fields.
     */
    @NonNull
    public final CircularProgressView storageProgressView;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvScanProgress;

    @NonNull
    public final TextView tvStorageInfo;

    @NonNull
    public final TextView tvStorageTip;

    @NonNull
    public final TextView tvUsedPercent;

    /**
     * Arguments bind by position. rvFileInformation and rvSlimmingDown, and the five trailing
     * TextViews, share types, so a misordered call compiles and silently crosses those views.
     */
    protected ActivitySlimmingDownBinding(Object _bindingComponent, View _root, View bigFileHeader, ImageView ivBack, LinearLayout llNotification, ProgressBar progressBar, RecyclerView rvFileInformation, RecyclerView rvSlimmingDown, CircularProgressView storageProgressView, TextView tvDelete, TextView tvScanProgress, TextView tvStorageInfo, TextView tvStorageTip, TextView tvUsedPercent) {
        super(_bindingComponent, _root, 0);
        this.bigFileHeader = bigFileHeader;
        this.ivBack = ivBack;
        this.llNotification = llNotification;
        this.progressBar = progressBar;
        this.rvFileInformation = rvFileInformation;
        this.rvSlimmingDown = rvSlimmingDown;
        this.storageProgressView = storageProgressView;
        this.tvDelete = tvDelete;
        this.tvScanProgress = tvScanProgress;
        this.tvStorageInfo = tvStorageInfo;
        this.tvStorageTip = tvStorageTip;
        this.tvUsedPercent = tvUsedPercent;
    }
}
