/*
 * Holds the typed view references for a layout binding; a subclass finds the views and passes them
 * in, and the constructor sets each field once.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeConstraintLayout;

public abstract class ActivityDestroyFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout viewLayout;

  @NonNull
  public final LinearLayoutCompat tabLayout;

  @NonNull
  public final ShapeConstraintLayout loadingLayout;

  @NonNull
  public final ViewPager2 mainPager;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView repeatScanText;

  @NonNull
  public final TextView titleText;

    @NonNull
    public final LinearLayoutCompat layoutTab;

  /**
   * Several parameters share a type, so the caller must pass views in exactly this order; swapping
   * progressText and repeatScanText would still compile but put each TextView in the other's
   * field.
   */
  public ActivityDestroyFileBinding(Object _bindingComponent, View _root,
      ImageView backButton, ShapeConstraintLayout loadingLayout, LinearLayoutCompat tabLayout,
      FrameLayout titleLayout, LinearLayout viewLayout, ViewPager2 mainPager, TextView progressText,
      TextView repeatScanText, TextView titleText) {
    // The 0 tells ViewDataBinding that this binding watches no observable fields.
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.loadingLayout = loadingLayout;
    this.tabLayout = tabLayout;
    this.viewLayout = viewLayout;
    this.mainPager = mainPager;
    this.progressText = progressText;
    this.repeatScanText = repeatScanText;
    this.titleText = titleText;
        // layoutTab is set to the same object as tabLayout, so both fields refer to one view.
        this.layoutTab = tabLayout;
  }
}
