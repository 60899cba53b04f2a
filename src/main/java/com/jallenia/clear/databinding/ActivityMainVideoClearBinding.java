/*
 * Abstract base for ActivityMainVideoClearBinding that holds seven final view references, each
 * assigned once in the constructor. Subclasses pass views into that constructor, and the public
 * fields cannot be reassigned afterwards.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityMainVideoClearBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivMainVideoImg;

  @NonNull
  public final LottieAnimationView scanAnimation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClearSize;

  @NonNull
  public final TextView tvClearUnit;

  @NonNull
  public final TextView tvScanSize;

  /**
   * The parameter order differs from the order in which the fields are declared, so callers must
   * follow this list and not the field list.
   */
  public ActivityMainVideoClearBinding(Object _bindingComponent, View _root,
      ImageView ivMainVideoImg, FrameLayout flContainer, LottieAnimationView scanAnimation,
      ImageView ivBgAb, RecyclerView recyclerView, TextView tvClearSize, TextView tvClearUnit,
      TextView tvScanSize) {
    super(_bindingComponent, _root, 0);
    // Each field is final, so these assignments are the only writes it ever gets.
    this.ivMainVideoImg = ivMainVideoImg;
    this.flContainer = flContainer;
    this.scanAnimation = scanAnimation;
    this.recyclerView = recyclerView;
    this.tvClearSize = tvClearSize;
    this.tvClearUnit = tvClearUnit;
    this.tvScanSize = tvScanSize;
  }
}
