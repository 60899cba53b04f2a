/*
 * Holds six typed view references, a FrameLayout and five TextViews, which the protected
 * constructor stores after passing the binding component and root to the superclass.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

public abstract class ActivityRootCleanBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout a;

    @NonNull
    public final TextView b;

    @NonNull
    public final TextView c;

    @NonNull
    public final TextView d;

    @NonNull
    public final TextView e;

    @NonNull
    public final TextView f;

    /**
     * The five TextView arguments b through f share one type, so only their positions tie each
     * view to its field.
     */
    protected ActivityRootCleanBinding(Object _bindingComponent, View _root, FrameLayout a, TextView b, TextView c, TextView d, TextView e, TextView f) {
        super(_bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
