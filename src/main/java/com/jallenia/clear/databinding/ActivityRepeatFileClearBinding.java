/*
 * Holds eight typed view references that a subclass supplies to the protected constructor, which
 * forwards the binding component and root to the superclass and then copies each argument into the
 * field of the same name. The fields are typed Button, ImageView, ProgressBar, RecyclerView,
 * RelativeLayout, ShapeTextView and two TextViews.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityRepeatFileClearBinding extends ViewDataBinding {

    @NonNull
    public final Button a;

    @NonNull
    public final ImageView b;

    @NonNull
    public final ProgressBar c;

    @NonNull
    public final RecyclerView d;

    @NonNull
    public final RelativeLayout e;

    @NonNull
    public final ShapeTextView f;

    @NonNull
    public final TextView g;

    @NonNull
    public final TextView h;

    /**
     * Arguments bind by position. The last two are both TextView, so swapping g and h compiles and
     * exchanges the two views.
     */
    protected ActivityRepeatFileClearBinding(Object _bindingComponent, View _root, Button a, ImageView b, ProgressBar c, RecyclerView d, RelativeLayout e, ShapeTextView f, TextView g, TextView h) {
        super(_bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
