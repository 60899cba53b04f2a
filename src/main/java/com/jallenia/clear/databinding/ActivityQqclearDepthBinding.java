/*
 * Declares an abstract binding base holding eight view fields set by one constructor. Three of the
 * fields are aliases: ivIcon, lottieView and layoutClearUsableItem receive the same objects as
 * butTitleBack, ivQqclear and layoutClearItem, so either name reaches one view.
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

public abstract class ActivityQqclearDepthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView butTitleBack;

  @NonNull
  public final LottieAnimationView ivQqclear;

  @NonNull
  public final LinearLayoutCompat layoutClearItem;

  @NonNull
  public final TextView tvClearSize;

  @NonNull
  public final TextView tvClearUnit;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final LinearLayoutCompat layoutClearUsableItem;

  /**
   * Parameters are matched by position, so callers must pass the seven views in this order, with
   * the three aliased ones first.
   */
  public ActivityQqclearDepthBinding(Object _bindingComponent, View _root,
      ImageView butTitleBack, LottieAnimationView ivQqclear, LinearLayoutCompat layoutClearItem,
      LinearLayout layoutSizeView, FrameLayout layoutTitle, TextView tvClearSize,
      TextView tvClearUnit) {
    super(_bindingComponent, _root, 0);
    this.butTitleBack = butTitleBack;
    this.ivQqclear = ivQqclear;
    this.layoutClearItem = layoutClearItem;
    this.tvClearSize = tvClearSize;
    this.tvClearUnit = tvClearUnit;
        // These are aliases, not copies: a null butTitleBack also leaves ivIcon null.
        this.ivIcon = butTitleBack;
        this.lottieView = ivQqclear;
        this.layoutClearUsableItem = layoutClearItem;
  }
}
