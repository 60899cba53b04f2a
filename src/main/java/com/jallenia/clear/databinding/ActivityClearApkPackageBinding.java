/*
 * Typed handles to the APK package clear screen: a select image, the list, the clean, selected and
 * size texts, and one plain View.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityClearApkPackageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvClean;

    @NonNull
    public final TextView tvSelected;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final View b;

    /**
     * Six views are stored as passed, the last one as an untyped View.
     */
    protected ActivityClearApkPackageBinding(Object _bindingComponent, View _root, ImageView ivSelect, RecyclerView recyclerView, TextView tvClean, TextView tvSelected, TextView tvSize, View b) {
        super(_bindingComponent, _root, 0);
        this.ivSelect = ivSelect;
        this.recyclerView = recyclerView;
        this.tvClean = tvClean;
        this.tvSelected = tvSelected;
        this.tvSize = tvSize;
        this.b = b;
    }
}
