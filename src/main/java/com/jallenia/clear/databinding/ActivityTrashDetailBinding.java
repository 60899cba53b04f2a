package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jallenia.clear.view.weight.RippleView;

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
    public final TextView tvCleanSize;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ImageView ivSelectAll;

    @NonNull
    public final TextView tvClearNow;

    @NonNull
    public final TextView tvClearSize;

    protected ActivityTrashDetailBinding(Object _bindingComponent, View _root, Button btnClear, ImageView ivSelect, RecyclerView rvTrash, RippleView rv, IncludeTitleBarWhiteBinding titleBar, TextView tvCleanSize, FrameLayout adContainer, ImageView ivSelectAll, TextView tvClearNow, TextView tvClearSize) {
        super(_bindingComponent, _root, 0);
        this.btnClear = btnClear;
        this.ivSelect = ivSelect;
        this.rvTrash = rvTrash;
        this.rv = rv;
        this.titleBar = titleBar;
        this.tvCleanSize = tvCleanSize;
        this.adContainer = adContainer;
        this.ivSelectAll = ivSelectAll;
        this.tvClearNow = tvClearNow;
        this.tvClearSize = tvClearSize;
    }
}
