/*
 * Holds eight views of one layout as final fields: seven passed to the protected constructor and
 * one, butHelp, found under the root by id after the superclass call.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.jallenia.clear.view.weight.RippleView;
import com.whxm.memorycleanerking.R;

public abstract class ActivityMainLocationListBinding extends ViewDataBinding {

    @NonNull
    public final RippleView butStartClear;

    @NonNull
    public final ImageView tipView;

    @NonNull
    public final RecyclerView rcvImage;

    @NonNull
    public final RelativeLayout layoutWorking;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final TextView tvPrivacyTip;

    @NonNull
    public final TextView tvLocationNums;

    @NonNull
    public final TextView butHelp;

    /**
     * The seven arguments are stored by position; tvPrivacyTip and tvLocationNums are both
     * TextView, so a swap between them still compiles.
     */
    protected ActivityMainLocationListBinding(Object _bindingComponent, View _root, RippleView butStartClear, ImageView tipView, RecyclerView rcvImage, RelativeLayout layoutWorking, ConstraintLayout titleLayout, TextView tvPrivacyTip, TextView tvLocationNums) {
        super(_bindingComponent, _root, 0);
        this.butStartClear = butStartClear;
        this.tipView = tipView;
        this.rcvImage = rcvImage;
        this.layoutWorking = layoutWorking;
        this.titleLayout = titleLayout;
        this.tvPrivacyTip = tvPrivacyTip;
        this.tvLocationNums = tvLocationNums;
        // butHelp is the view with id tv_right; a lookup with no match gives null, and the result
        // is cast to TextView.
        this.butHelp = _root.findViewById(R.id.tv_right);
    }
}
