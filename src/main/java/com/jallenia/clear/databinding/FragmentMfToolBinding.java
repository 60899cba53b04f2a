package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class FragmentMfToolBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final ShapeLinearLayout llDcjw;

    @NonNull
    public final ShapeLinearLayout llEyrjjc;

    @NonNull
    public final ShapeLinearLayout llHdpx;

    @NonNull
    public final ShapeLinearLayout llSjbd;

    @NonNull
    public final ShapeLinearLayout llSjjs;

    @NonNull
    public final ShapeLinearLayout llWlcs;

    @NonNull
    public final ShapeTextView tvGoThin;

    protected FragmentMfToolBinding(Object _bindingComponent, View _root, FrameLayout flAd, ShapeLinearLayout llDcjw, ShapeLinearLayout llEyrjjc, ShapeLinearLayout llHdpx, ShapeLinearLayout llSjbd, ShapeLinearLayout llSjjs, ShapeLinearLayout llWlcs, ShapeTextView tvGoThin) {
        super(_bindingComponent, _root, 0);
        this.flAd = flAd;
        this.llDcjw = llDcjw;
        this.llEyrjjc = llEyrjjc;
        this.llHdpx = llHdpx;
        this.llSjbd = llSjbd;
        this.llSjjs = llSjjs;
        this.llWlcs = llWlcs;
        this.tvGoThin = tvGoThin;
    }
}
