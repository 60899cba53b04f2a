package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.allen.library.shape.ShapeConstraintLayout;

public abstract class ActivityFindVirusBinding extends ViewDataBinding {

    @NonNull
    public final ShapeConstraintLayout iconLayout;

    @NonNull
    public final ProgressBar progressBar;

    protected ActivityFindVirusBinding(Object _bindingComponent, View _root, ShapeConstraintLayout iconLayout, ProgressBar progressBar) {
        super(_bindingComponent, _root, 0);
        this.iconLayout = iconLayout;
        this.progressBar = progressBar;
    }
}
