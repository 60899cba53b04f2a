/*
 * Keeps three parts of one layout: a nested NullDataLayoutBinding, a MySmartRecyclerView and a
 * SmartRefreshLayout. The constructor stores each argument unchanged after the base class has been
 * given the component and root.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import com.jallenia.clear.view.weight.MySmartRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWallpaperVideoBinding extends ViewDataBinding {

    @NonNull
    public final NullDataLayoutBinding nullDataLayout;

    @NonNull
    public final MySmartRecyclerView view3;

    @NonNull
    public final SmartRefreshLayout view2;

    protected FragmentWallpaperVideoBinding(Object _bindingComponent, View _root, NullDataLayoutBinding nullDataLayout, MySmartRecyclerView view3, SmartRefreshLayout view2) {
        super(_bindingComponent, _root, 0);
        this.nullDataLayout = nullDataLayout;
        this.view3 = view3;
        this.view2 = view2;
    }
}
