/*
 * Gives callers direct, final references to nine views of one layout: two image views, two linear
 * layouts, a RecyclerView, a shaped text view and three text views. A subclass supplies the views
 * through the protected constructor. The constructor first passes the binding component and root
 * to the superclass, then stores each view, and the final fields are never reassigned.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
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
    public final ShapeTextView btnDelete;

    @NonNull
    public final TextView tvImageCount;

    @NonNull
    public final TextView tvScanStatus;

    @NonNull
    public final TextView view5;

    /**
     * Arguments are stored by position, so their order must match the field names; three TextView
     * and two ImageView parameters mean a swap still compiles.
     */
    protected ActivityKeyAlbumCleanBinding(Object _bindingComponent, View _root, ImageView ivBack, ImageView view7, LinearLayout llTime, LinearLayout view4, RecyclerView rvImages, ShapeTextView btnDelete, TextView tvImageCount, TextView tvScanStatus, TextView view5) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.view7 = view7;
        this.llTime = llTime;
        this.view4 = view4;
        this.rvImages = rvImages;
        this.btnDelete = btnDelete;
        this.tvImageCount = tvImageCount;
        this.tvScanStatus = tvScanStatus;
        this.view5 = view5;
    }
}
