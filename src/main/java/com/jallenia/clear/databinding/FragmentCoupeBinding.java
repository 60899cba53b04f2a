/*
 * Keeps five numbered LinearLayout entries and one FrameLayout, each passed in once and stored
 * unchanged in a final field.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;

public abstract class FragmentCoupeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llCoupe1;

    @NonNull
    public final LinearLayout llCoupe2;

    @NonNull
    public final LinearLayout llCoupe3;

    @NonNull
    public final LinearLayout llCoupe4;

    @NonNull
    public final LinearLayout llCoupe5;

    @NonNull
    public final FrameLayout mustAdFl;

    /**
     * The first five LinearLayouts go to llCoupe1 through llCoupe5 strictly by position, so
     * swapping two arguments compiles and silently swaps the entries.
     */
    protected FragmentCoupeBinding(Object _bindingComponent, View _root, LinearLayout llCoupe1, LinearLayout llCoupe2, LinearLayout llCoupe3, LinearLayout llCoupe4, LinearLayout llCoupe5, FrameLayout mustAdFl) {
        super(_bindingComponent, _root, 0);
        this.llCoupe1 = llCoupe1;
        this.llCoupe2 = llCoupe2;
        this.llCoupe3 = llCoupe3;
        this.llCoupe4 = llCoupe4;
        this.llCoupe5 = llCoupe5;
        this.mustAdFl = mustAdFl;
    }
}
