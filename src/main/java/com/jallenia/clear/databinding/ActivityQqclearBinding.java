/*
 * Gives a cleaning screen typed handles to twenty-three view fields. Sixteen are copied straight
 * from same-named constructor arguments. Others reuse an argument under a second field name, and
 * two are found by id under the root view at construction. Several fields end up naming the same
 * view object, so code that changes one of them changes what the others show.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.airbnb.lottie.LottieAnimationView;
import com.allen.library.shape.ShapeLinearLayout;
import com.jallenia.clear.view.weight.RippleView;
import com.whxm.memorycleanerking.R;

public abstract class ActivityQqclearBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so code needing a subclass method must cast.
     */
    @NonNull
    public final View bgViewColor;

    @NonNull
    public final ShapeLinearLayout butDepthQq;

    @NonNull
    public final ImageView butSelectAll;

    @NonNull
    public final RippleView butStartClearRipple;

    @NonNull
    public final ImageView butTitleBack;

    /**
     * Declared as View even though its name matches the FrameLayout-style fields below, so only
     * View methods are available without a cast.
     */
    @NonNull
    public final View flQq;

    @NonNull
    public final ImageView ivQqBg;

    @NonNull
    public final ImageView ivQqDetapIco;

    @NonNull
    public final ImageView ivQqProgressBar;

    @NonNull
    public final LottieAnimationView ivQqclear;

    @NonNull
    public final ImageView ivStartAdIc;

    @NonNull
    public final LinearLayoutCompat layoutClearItem;

    @NonNull
    public final LinearLayout layoutSizeView;

    @NonNull
    public final FrameLayout layoutTitle;

    @NonNull
    public final ShapeLinearLayout llStartBg;

    @NonNull
    public final FrameLayout qqAdInfoContent;

    /**
     * Set from the butTitleBack argument, not from a separate view.
     */
    @NonNull
    public final View butBack;

    /**
     * Also set from butTitleBack, so this field, butBack and butTitleBack all name one ImageView.
     */
    @NonNull
    public final View butClear;

    /**
     * Filled by an id lookup on the root, not by a constructor argument.
     */
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvTotalSize;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final View layoutResult;

    /**
     * Of the twenty-one view arguments, sixteen go into fields of the same name first. The rest
     * are wired afterwards, where some arguments are stored under a different field name.
     */
    protected ActivityQqclearBinding(Object _bindingComponent, View _root, View bgViewColor, ShapeLinearLayout butDepthQq, ImageView butSelectAll, RippleView butStartClearRipple, ImageView butTitleBack, View flQq, ImageView ivQqBg, ImageView ivQqDetapIco, ImageView ivQqProgressBar, LottieAnimationView ivQqclear, ImageView ivStartAdIc, LinearLayoutCompat layoutClearItem, LinearLayout layoutSizeView, FrameLayout layoutTitle, ShapeLinearLayout llStartBg, FrameLayout qqAdInfoContent, TextView tvClearSize, TextView tvClearUnit, TextView tvQqDetapTxt, TextView tvTotalSize, TextView tvStartClear) {
        super(_bindingComponent, _root, 0);
        this.bgViewColor = bgViewColor;
        this.butDepthQq = butDepthQq;
        this.butSelectAll = butSelectAll;
        this.butStartClearRipple = butStartClearRipple;
        this.butTitleBack = butTitleBack;
        this.flQq = flQq;
        this.ivQqBg = ivQqBg;
        this.ivQqDetapIco = ivQqDetapIco;
        this.ivQqProgressBar = ivQqProgressBar;
        this.ivQqclear = ivQqclear;
        this.ivStartAdIc = ivStartAdIc;
        this.layoutClearItem = layoutClearItem;
        this.layoutSizeView = layoutSizeView;
        this.layoutTitle = layoutTitle;
        this.llStartBg = llStartBg;
        this.qqAdInfoContent = qqAdInfoContent;
        // Both back views of the code are the title bar's 返回; the status texts show in the title bar.
        this.butBack = butTitleBack;
        // Because butBack, butClear and butTitleBack are one object, a click listener set through
        // any of them replaces a listener set through another.
        this.butClear = butTitleBack;
        // findViewById searches the root's tree for R.id.tv_title at construction. It yields null
        // if the layout has no view with that id.
        this.tvTitle = _root.findViewById(R.id.tv_title);
        // The size and its unit show in the size view, the total in tv_select_size; the button keeps its word.
        this.tvSize = tvClearSize;
        // Unlike tvSize and tvUnit, which take tvClearSize and tvClearUnit, this field keeps the
        // argument of its own name.
        this.tvTotalSize = tvTotalSize;
        this.tvUnit = tvClearUnit;
        // Found once by R.id.layout_result under the root. It is typed View, so layout-specific
        // calls need a cast, and it is null when the id is absent.
        this.layoutResult = _root.findViewById(R.id.layout_result);
    }
}
