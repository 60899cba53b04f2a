package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeRelativeLayout;

public abstract class ActivityAdPlugResultBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flAdContainer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ShapeRelativeLayout layoutTitle;

    @NonNull
    public final TextView tvResult;

    protected ActivityAdPlugResultBinding(Object _bindingComponent, View _root, FrameLayout flAdContainer, ImageView ivBack, ShapeRelativeLayout layoutTitle, TextView tvResult) {
        super(_bindingComponent, _root, 0);
        this.flAdContainer = flAdContainer;
        this.ivBack = ivBack;
        this.layoutTitle = layoutTitle;
        this.tvResult = tvResult;
    }
}
