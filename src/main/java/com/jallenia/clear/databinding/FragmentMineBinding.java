/*
 * Keeps a FrameLayout and a RecyclerView. Its constructor takes the root first and the binding
 * component last, yet still passes them to the base constructor in component-then-root order.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout userAd;

    @NonNull
    public final RecyclerView rcvUser;

    protected FragmentMineBinding(View _root, FrameLayout userAd, RecyclerView rcvUser, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.userAd = userAd;
        this.rcvUser = rcvUser;
    }
}
