/*
 * Holds six view fields filled from five constructor arguments. The ShapeLinearLayout passed as
 * rootLayout is stored twice, under rootLayout and under d, so both fields name one view.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.allen.library.shape.ShapeLinearLayout;

public abstract class ActivityResultNextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView a;

    @NonNull
    public final LinearLayout b;

    @NonNull
    public final LinearLayout c;

    @NonNull
    public final ShapeLinearLayout rootLayout;

    @NonNull
    public final TextView e;

    /**
     * No constructor argument feeds d. It is assigned the rootLayout argument, so it names the
     * same view as rootLayout.
     */
    @NonNull
    public final ShapeLinearLayout d;

    /**
     * b and c are both LinearLayouts, so their order in the call decides which view each field
     * gets.
     */
    protected ActivityResultNextBinding(Object _bindingComponent, View _root, ImageView a, LinearLayout b, LinearLayout c, ShapeLinearLayout rootLayout, TextView e) {
        super(_bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.rootLayout = rootLayout;
        this.e = e;
        this.d = rootLayout;
    }
}
