/*
 * Holds fifteen typed view references: one LottieAnimationView, two TextViews and twelve plain
 * Views. The implementing subclass resolves them from the inflated layout and passes them to the
 * protected constructor, which forwards the binding component and root to the superclass and
 * stores each argument in its same-named final field.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityRubbishCleanBinding extends ViewDataBinding {

    /**
     * Typed as plain View, like c through m, so any subclass-specific call needs a cast.
     */
    @NonNull
    public final View a;

    @NonNull
    public final LottieAnimationView b;

    @NonNull
    public final View c;

    @NonNull
    public final View d;

    @NonNull
    public final View e;

    @NonNull
    public final View f;

    @NonNull
    public final View g;

    @NonNull
    public final View h;

    @NonNull
    public final View i;

    @NonNull
    public final View j;

    @NonNull
    public final View k;

    @NonNull
    public final View l;

    @NonNull
    public final View m;

    @NonNull
    public final TextView n;

    @NonNull
    public final TextView o;

    /**
     * The eleven View arguments c through m cannot be told apart by type, so a shifted position
     * binds every following field to a neighbouring view.
     */
    protected ActivityRubbishCleanBinding(Object _bindingComponent, View _root, View a, LottieAnimationView b, View c, View d, View e, View f, View g, View h, View i, View j, View k, View l, View m, TextView n, TextView o) {
        super(_bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }
}
