package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout userAd;

    @NonNull
    public final RecyclerView rcvUser;

    protected FragmentMineBinding(Object _bindingComponent, View _root, FrameLayout userAd, RecyclerView rcvUser) {
        super(_bindingComponent, _root, 0);
        this.userAd = userAd;
        this.rcvUser = rcvUser;
    }
}
