/*
 * Holds a back icon and two Lottie animation views supplied by a subclass, plus a start view that
 * the constructor itself finds in the root by id.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import com.airbnb.lottie.LottieAnimationView;
import com.whxm.memorycleanerking.R;

public abstract class ActivityStartFlowFunc2Binding extends ViewDataBinding {

    @NonNull
    public final ImageView mustBackAny;

    @NonNull
    public final LottieAnimationView mustLottieAnimationView;

    @NonNull
    public final LottieAnimationView lottieStartBtn;

    @NonNull
    public final View viewStartNow;

    protected ActivityStartFlowFunc2Binding(Object _bindingComponent, View _root, ImageView mustBackAny, LottieAnimationView mustLottieAnimationView, LottieAnimationView lottieStartBtn) {
        super(_bindingComponent, _root, 0);
        this.mustBackAny = mustBackAny;
        this.mustLottieAnimationView = mustLottieAnimationView;
        this.lottieStartBtn = lottieStartBtn;
        // Not a constructor argument; findViewById returns null if the layout has no view with
        // this id.
        this.viewStartNow = _root.findViewById(R.id.view_start_now);
    }
}
