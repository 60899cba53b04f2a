/*
 * Holds typed references to a scan screen's views: a back image, a bottom action bar, a file list,
 * a clean button and three texts. The constructor assigns each final field once and forwards the
 * component and root to the base class.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityRootScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout bottomActionLayout;

  @NonNull
  public final RecyclerView rootFileList;

  @NonNull
  public final ShapeTextView cleanButton;

  @NonNull
  public final TextView cleanCountText;

  @NonNull
  public final TextView cleanUnitText;

  @NonNull
  public final TextView scanStatusText;

  public ActivityRootScanBinding(Object _bindingComponent, View _root,
      ImageView backImage, RelativeLayout bottomActionLayout,
      RecyclerView rootFileList, ShapeTextView cleanButton, TextView cleanCountText,
      TextView cleanUnitText, TextView scanStatusText) {
    // 0 agrees with the Impl, whose onFieldChange reacts to no field.
    super(_bindingComponent, _root, 0);
    this.backImage = backImage;
    this.bottomActionLayout = bottomActionLayout;
    this.rootFileList = rootFileList;
    this.cleanButton = cleanButton;
    this.cleanCountText = cleanCountText;
    this.cleanUnitText = cleanUnitText;
    this.scanStatusText = scanStatusText;
  }
}
