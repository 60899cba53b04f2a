/*
 * Stores a FrameLayout container and four ShapeConstraintLayout entries, each received once
 * through the constructor and kept in a final field.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import com.allen.library.shape.ShapeConstraintLayout;

public abstract class FragmentMemoryCleanerKingToolBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final ShapeConstraintLayout sclToolFlashLight;

    @NonNull
    public final ShapeConstraintLayout sclToolGlowStick;

    @NonNull
    public final ShapeConstraintLayout sclToolLight;

    @NonNull
    public final ShapeConstraintLayout sclToolScreenLight;

    /**
     * The four ShapeConstraintLayout parameters share a type, so flash light, glow stick, light
     * and screen light are matched to their fields only by position, not by the compiler.
     */
    protected FragmentMemoryCleanerKingToolBinding(Object _bindingComponent, View _root, FrameLayout flAd, ShapeConstraintLayout sclToolFlashLight, ShapeConstraintLayout sclToolGlowStick, ShapeConstraintLayout sclToolLight, ShapeConstraintLayout sclToolScreenLight) {
        super(_bindingComponent, _root, 0);
        this.flAd = flAd;
        this.sclToolFlashLight = sclToolFlashLight;
        this.sclToolGlowStick = sclToolGlowStick;
        this.sclToolLight = sclToolLight;
        this.sclToolScreenLight = sclToolScreenLight;
    }
}
