/*
 * Stores one FrameLayout and three ShapeConstraintLayout views, set once in the constructor.
 * FragmentToolBindingImpl extends it and forwards its own constructor arguments here unchanged, in
 * the same order.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import com.allen.library.shape.ShapeConstraintLayout;

public abstract class FragmentToolBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout mustAdFl;

    @NonNull
    public final ShapeConstraintLayout slGjzp;

    @NonNull
    public final ShapeConstraintLayout slPmg;

    @NonNull
    public final ShapeConstraintLayout slQldk;

    protected FragmentToolBinding(Object _bindingComponent, View _root, FrameLayout mustAdFl, ShapeConstraintLayout slGjzp, ShapeConstraintLayout slPmg, ShapeConstraintLayout slQldk) {
        super(_bindingComponent, _root, 0);
        this.mustAdFl = mustAdFl;
        this.slGjzp = slGjzp;
        this.slPmg = slPmg;
        this.slQldk = slQldk;
    }
}
