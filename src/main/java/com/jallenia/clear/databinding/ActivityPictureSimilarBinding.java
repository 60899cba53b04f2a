/*
 * Declares an abstract binding base that stores five view references, a clean button, back and
 * select images, a select row and a RecyclerView, each final and assigned once by its constructor.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeButton;

public abstract class ActivityPictureSimilarBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnClean;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RecyclerView vpList;

  public ActivityPictureSimilarBinding(Object _bindingComponent, View _root,
      ShapeButton btnClean, ImageView ivBack, ImageView ivSelect, LinearLayout llSelect,
      RecyclerView vpList) {
    // The views passed in are stored as given, with no null check behind the @NonNull annotations.
    super(_bindingComponent, _root, 0);
    this.btnClean = btnClean;
    this.ivBack = ivBack;
    this.ivSelect = ivSelect;
    this.llSelect = llSelect;
    this.vpList = vpList;
  }
}
