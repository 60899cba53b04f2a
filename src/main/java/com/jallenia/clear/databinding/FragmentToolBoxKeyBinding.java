/*
 * Exposes seventeen views of one layout as public final fields so callers can reach them without
 * lookups. The subclass constructor passes every view in, and this constructor stores each one
 * once; nothing here creates, finds or changes a view afterwards. The fields are one ad
 * FrameLayout, two ShapeRelativeLayouts, two ShapeLinearLayouts and twelve TextViews.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeRelativeLayout;

public abstract class FragmentToolBoxKeyBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flAdContainer;

    @NonNull
    public final ShapeRelativeLayout layoutOptimize;

    @NonNull
    public final ShapeLinearLayout layoutQqClean;

    @NonNull
    public final ShapeRelativeLayout layoutSafeCheck;

    @NonNull
    public final ShapeLinearLayout layoutWxClean;

    @NonNull
    public final TextView tvAdClean;

    @NonNull
    public final TextView tvApkClick;

    @NonNull
    public final TextView tvDeepClean;

    @NonNull
    public final TextView tvEmptyFolder;

    @NonNull
    public final TextView tvImgClean;

    @NonNull
    public final TextView tvOldImgClean;

    @NonNull
    public final TextView tvPhoneClean;

    @NonNull
    public final TextView tvPhoneSpeed;

    @NonNull
    public final TextView tvPushClean;

    @NonNull
    public final TextView tvRootClean;

    @NonNull
    public final TextView tvUninstallApp;

    @NonNull
    public final TextView tvVideoClean;

    /**
     * Arguments come in the same order as the fields are declared; since twelve parameters share
     * the TextView type, swapping two of them still compiles but wires the wrong view to a name.
     */
    protected FragmentToolBoxKeyBinding(Object _bindingComponent, View _root, FrameLayout flAdContainer, ShapeRelativeLayout layoutOptimize, ShapeLinearLayout layoutQqClean, ShapeRelativeLayout layoutSafeCheck, ShapeLinearLayout layoutWxClean, TextView tvAdClean, TextView tvApkClick, TextView tvDeepClean, TextView tvEmptyFolder, TextView tvImgClean, TextView tvOldImgClean, TextView tvPhoneClean, TextView tvPhoneSpeed, TextView tvPushClean, TextView tvRootClean, TextView tvUninstallApp, TextView tvVideoClean) {
        // The base class gets the root and binding component before any field here is assigned, so
        // the base constructor runs while these final fields are still null.
        super(_bindingComponent, _root, 0);
        this.flAdContainer = flAdContainer;
        this.layoutOptimize = layoutOptimize;
        this.layoutQqClean = layoutQqClean;
        this.layoutSafeCheck = layoutSafeCheck;
        this.layoutWxClean = layoutWxClean;
        this.tvAdClean = tvAdClean;
        this.tvApkClick = tvApkClick;
        this.tvDeepClean = tvDeepClean;
        this.tvEmptyFolder = tvEmptyFolder;
        this.tvImgClean = tvImgClean;
        this.tvOldImgClean = tvOldImgClean;
        this.tvPhoneClean = tvPhoneClean;
        this.tvPhoneSpeed = tvPhoneSpeed;
        this.tvPushClean = tvPushClean;
        this.tvRootClean = tvRootClean;
        this.tvUninstallApp = tvUninstallApp;
        this.tvVideoClean = tvVideoClean;
    }
}
