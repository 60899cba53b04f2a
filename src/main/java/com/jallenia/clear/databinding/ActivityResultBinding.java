/*
 * Holds typed references to a result screen's views, including a back image, an animation view, a
 * function list, an ad container, a confirm button and three texts. The constructor stores each
 * view once in a final field and passes the component and root to the base class.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.allen.library.shape.ShapeButton;

public abstract class ActivityResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RecyclerView functionList;

  @NonNull
  public final FrameLayout resultAdContainer;

  @NonNull
  public final ShapeButton confirmButton;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleText;

    /**
     * Not a separate constructor argument; it is filled from resultAdContainer.
     */
    @NonNull
    public final FrameLayout resultAd;

  public ActivityResultBinding(Object _bindingComponent, View _root,
      ImageView backImage, LottieAnimationView lottieView,
      RecyclerView functionList, FrameLayout resultAdContainer, ShapeButton confirmButton,
      TextView resultText, TextView tipsText, TextView titleText) {
    // 0 matches the subclass, which observes no fields.
    super(_bindingComponent, _root, 0);
    this.backImage = backImage;
    this.lottieView = lottieView;
    this.functionList = functionList;
    this.resultAdContainer = resultAdContainer;
    this.confirmButton = confirmButton;
    this.resultText = resultText;
    this.tipsText = tipsText;
    this.titleText = titleText;
        // resultAd refers to the same FrameLayout object as resultAdContainer, so both names reach
        // one view.
        this.resultAd = resultAdContainer;
  }
}
