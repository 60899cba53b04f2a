/*
 * Declares the abstract binding for the trash-cleaning screen, which holds eleven final references
 * to its views. A subclass finds the views and passes them in, and the constructor stores each one
 * in the field of the same name. The fields are final and set only here, so they never change
 * after construction.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.allen.library.shape.ShapeConstraintLayout;
import com.jallenia.clear.view.weight.RippleView;

public abstract class ActivityTrashClearBinding extends ViewDataBinding {

  @NonNull
  public final Button btnClear;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RecyclerView rcvTrash;

  @NonNull
  public final ShapeConstraintLayout rlLoading;

  @NonNull
  public final RippleView rippleView;

  @NonNull
  public final TextView tvClearSize;

  @NonNull
  public final TextView tvScanHint;

  @NonNull
  public final TextView tvScanSize;

  @NonNull
  public final TextView tvTotalSize;

  /**
   * A subclass must pass views in exactly this order. Several share a type and would be swapped
   * without any error, for example the four TextViews at the end.
   */
  public ActivityTrashClearBinding(Object _bindingComponent, View _root, Button btnClear,
      ImageView ivBack, ImageView ivSelect, LottieAnimationView lottieView, RecyclerView rcvTrash,
      ShapeConstraintLayout rlLoading, RippleView rippleView, TextView tvClearSize,
      TextView tvScanHint, TextView tvScanSize, TextView tvTotalSize) {
    super(_bindingComponent, _root, 0);
    this.btnClear = btnClear;
    this.ivBack = ivBack;
    this.ivSelect = ivSelect;
    this.lottieView = lottieView;
    this.rcvTrash = rcvTrash;
    this.rlLoading = rlLoading;
    this.rippleView = rippleView;
    this.tvClearSize = tvClearSize;
    this.tvScanHint = tvScanHint;
    this.tvScanSize = tvScanSize;
    this.tvTotalSize = tvTotalSize;
  }
}
