/*
 * Holds nine views of one layout as final fields: eight come through the protected constructor,
 * and tvSmsCount is looked up by id in the root once the superclass call returns.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.jallenia.clear.view.weight.RippleView;
import com.whxm.memorycleanerking.R;

public abstract class ActivityMainSmsClearBinding extends ViewDataBinding {

    @NonNull
    public final RippleView butStartClearRipple;

    /**
     * ivBack is a FrameLayout here, not an image view, as is topLayout.
     */
    @NonNull
    public final FrameLayout ivBack;

    @NonNull
    public final FrameLayout topLayout;

    @NonNull
    public final LottieAnimationView scanAnimView;

    @NonNull
    public final RecyclerView rvSms;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView tvCleanCount;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSmsCount;

    /**
     * Three TextView parameters (countText, tvCleanCount, tvTitle) and two FrameLayout ones are
     * assigned by position, so their order must match.
     */
    protected ActivityMainSmsClearBinding(Object _bindingComponent, View _root, RippleView butStartClearRipple, FrameLayout ivBack, FrameLayout topLayout, LottieAnimationView scanAnimView, RecyclerView rvSms, TextView countText, TextView tvCleanCount, TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.butStartClearRipple = butStartClearRipple;
        this.ivBack = ivBack;
        this.topLayout = topLayout;
        this.scanAnimView = scanAnimView;
        this.rvSms = rvSms;
        this.countText = countText;
        this.tvCleanCount = tvCleanCount;
        this.tvTitle = tvTitle;
        // Returns null when no descendant of the root has id tv_sms_count.
        this.tvSmsCount = _root.findViewById(R.id.tv_sms_count);
    }
}
