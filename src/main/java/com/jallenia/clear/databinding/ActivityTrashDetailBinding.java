/*
 * Holds typed references for a trash detail layout. A clear Button, a select icon, a trash
 * RecyclerView, a RippleView, a nested white title bar binding and a clean label come in as
 * arguments. Six more are found by id inside the constructor: an ad container, a select-all icon
 * and four size or clear labels.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.jallenia.clear.view.weight.RippleView;
import com.whxm.memorycleanerking.R;

public abstract class ActivityTrashDetailBinding extends ViewDataBinding {

    @NonNull
    public final Button btnClear;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final RecyclerView rvTrash;

    @NonNull
    public final RippleView rv;

    @NonNull
    public final IncludeTitleBarWhiteBinding titleBar;

    @NonNull
    public final TextView btnClean;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ImageView ivSelectAll;

    @NonNull
    public final TextView tvCleanSize;

    @NonNull
    public final TextView tvClearNow;

    @NonNull
    public final TextView tvClearSize;

    @NonNull
    public final TextView tvSize;

    /**
     * Arguments follow the first six fields in order; rvTrash is the RecyclerView and rv is the
     * RippleView.
     */
    protected ActivityTrashDetailBinding(Object _bindingComponent, View _root, Button btnClear, ImageView ivSelect, RecyclerView rvTrash, RippleView rv, IncludeTitleBarWhiteBinding titleBar, TextView btnClean) {
        super(_bindingComponent, _root, 0);
        this.btnClear = btnClear;
        this.ivSelect = ivSelect;
        this.rvTrash = rvTrash;
        this.rv = rv;
        this.titleBar = titleBar;
        this.btnClean = btnClean;
        // These lookups run on _root after the super call, and each one yields null when the id is
        // absent from the layout.
        this.adContainer = _root.findViewById(R.id.ad_container);
        this.ivSelectAll = _root.findViewById(R.id.iv_select_all);
        this.tvCleanSize = _root.findViewById(R.id.tv_clean_size);
        this.tvClearNow = _root.findViewById(R.id.tv_clear_now);
        this.tvClearSize = _root.findViewById(R.id.tv_clear_size);
        this.tvSize = _root.findViewById(R.id.tv_size);
    }
}
