/*
 * Typed handles to the big-file clear screen: close and delete texts, a select-all image and the
 * file list.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityBigFileClearBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnClose;

    @NonNull
    public final ImageView ivSelectAll;

    @NonNull
    public final RecyclerView rvFiles;

    @NonNull
    public final TextView tvDelete;

    /**
     * Stores the four views as given. The fields are final, so they point at these views for the
     * binding's whole life.
     */
    protected ActivityBigFileClearBinding(Object _bindingComponent, View _root, TextView btnClose, ImageView ivSelectAll, RecyclerView rvFiles, TextView tvDelete) {
        super(_bindingComponent, _root, 0);
        this.btnClose = btnClose;
        this.ivSelectAll = ivSelectAll;
        this.rvFiles = rvFiles;
        this.tvDelete = tvDelete;
    }
}
