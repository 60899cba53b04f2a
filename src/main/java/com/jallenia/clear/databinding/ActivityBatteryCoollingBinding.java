/*
 * Typed handles to the battery cooling screen: a back image, a Lottie cooling animation, a shaped
 * status text and a battery image.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import com.airbnb.lottie.LottieAnimationView;
import com.allen.library.shape.ShapeTextView;
import com.whxm.memorycleanerking.R;

public abstract class ActivityBatteryCoollingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LottieAnimationView coolingView;

    @NonNull
    public final ShapeTextView tvStatus;

    @NonNull
    public final ImageView ivBattery;

    /**
     * Only three views are passed in. ivBattery is found under the root by R.id.iv_battery, so the
     * layout must contain that id.
     */
    protected ActivityBatteryCoollingBinding(Object _bindingComponent, View _root, ImageView ivBack, LottieAnimationView coolingView, ShapeTextView tvStatus) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.coolingView = coolingView;
        this.tvStatus = tvStatus;
        this.ivBattery = _root.findViewById(R.id.iv_battery);
    }
}
