package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityKeyAlbumCleanBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView view7;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final LinearLayout view4;

    @NonNull
    public final RecyclerView rvImages;

    @NonNull
    public final ShapeTextView view9;

    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final TextView tvImageCount;

    @NonNull
    public final TextView tvScanStatus;

    protected ActivityKeyAlbumCleanBinding(Object _bindingComponent, View _root, ImageView ivBack, ImageView view7, LinearLayout llTime, LinearLayout view4, RecyclerView rvImages, ShapeTextView view9, TextView btnDelete, TextView tvImageCount, TextView tvScanStatus) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.view7 = view7;
        this.llTime = llTime;
        this.view4 = view4;
        this.rvImages = rvImages;
        this.view9 = view9;
        this.btnDelete = btnDelete;
        this.tvImageCount = tvImageCount;
        this.tvScanStatus = tvScanStatus;
    }
}
