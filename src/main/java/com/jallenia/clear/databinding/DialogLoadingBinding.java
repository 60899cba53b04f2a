package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLoadingBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout relativeLayout;

    protected DialogLoadingBinding(Object _bindingComponent, View _root, RelativeLayout relativeLayout) {
        super(_bindingComponent, _root, 0);
        this.relativeLayout = relativeLayout;
    }
}
