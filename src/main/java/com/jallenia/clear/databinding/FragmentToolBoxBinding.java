/*
 * Holds one FrameLayout, a title bar typed as plain View and four ShapeTextView entries, all
 * passed to the constructor and kept in final fields.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import com.allen.library.shape.ShapeTextView;

public abstract class FragmentToolBoxBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final View titleBar;

    @NonNull
    public final ShapeTextView tvOtherApkDelete;

    @NonNull
    public final ShapeTextView tvOtherAppUninstall;

    @NonNull
    public final ShapeTextView tvOtherClear;

    @NonNull
    public final ShapeTextView tvOtherTemp;

    /**
     * The four ShapeTextView parameters share a type, so only their position maps them to
     * tvOtherApkDelete, tvOtherAppUninstall, tvOtherClear and tvOtherTemp.
     */
    protected FragmentToolBoxBinding(Object _bindingComponent, View _root, FrameLayout flAd, View titleBar, ShapeTextView tvOtherApkDelete, ShapeTextView tvOtherAppUninstall, ShapeTextView tvOtherClear, ShapeTextView tvOtherTemp) {
        super(_bindingComponent, _root, 0);
        this.flAd = flAd;
        this.titleBar = titleBar;
        this.tvOtherApkDelete = tvOtherApkDelete;
        this.tvOtherAppUninstall = tvOtherAppUninstall;
        this.tvOtherClear = tvOtherClear;
        this.tvOtherTemp = tvOtherTemp;
    }
}
