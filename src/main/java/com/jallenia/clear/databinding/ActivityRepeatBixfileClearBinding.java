/*
 * Declares typed references to a screen's views: a scan section, an info section, a start-button
 * background, a progress bar, a file list and three text views. Each field is public and final and
 * is set once by the constructor, which passes the binding component and root on to the base
 * class. The views themselves come from the subclass that maps them out of the layout.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ActivityRepeatBixfileClearBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout scanLayout;

  @NonNull
  public final ShapeLinearLayout startBgLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final TextView bigSizeText;

  @NonNull
  public final TextView inspectText;

  @NonNull
  public final TextView repeatSizeText;

  public ActivityRepeatBixfileClearBinding(Object _bindingComponent, View _root,
      LinearLayout infoLayout, LinearLayout scanLayout,
      ShapeLinearLayout startBgLayout, ProgressBar progressBar, RecyclerView fileList,
      TextView bigSizeText, TextView inspectText, TextView repeatSizeText) {
    // The 0 given to the base class agrees with the Impl's onFieldChange, which tracks no
    // observable field.
    super(_bindingComponent, _root, 0);
    this.infoLayout = infoLayout;
    this.scanLayout = scanLayout;
    this.startBgLayout = startBgLayout;
    this.progressBar = progressBar;
    this.fileList = fileList;
    this.bigSizeText = bigSizeText;
    this.inspectText = inspectText;
    this.repeatSizeText = repeatSizeText;
  }
}
