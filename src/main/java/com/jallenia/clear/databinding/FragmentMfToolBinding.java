/*
 * Abstract base for a tool-screen binding that exposes one ad FrameLayout, six ShapeLinearLayouts
 * and one ShapeTextView as public final fields. A subclass supplies the views in constructor
 * order, and the base ViewDataBinding is set up first. Each view is then stored twice, under a
 * descriptive name and under a short prefixed name. Because both fields are final and filled from
 * the same argument, each pair refers to one view object for the binding's lifetime.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class FragmentMfToolBinding extends ViewDataBinding {
    /**
     * Descriptive-name group: each field takes the constructor argument of the same name.
     */
    @NonNull
    public final FrameLayout adFrame;
    @NonNull
    public final ShapeLinearLayout dcjwLayout;
    @NonNull
    public final ShapeLinearLayout eyrjjcLayout;
    @NonNull
    public final ShapeLinearLayout hdpxLayout;
    @NonNull
    public final ShapeLinearLayout sjbdLayout;
    @NonNull
    public final ShapeLinearLayout sjjsLayout;
    @NonNull
    public final ShapeLinearLayout wlcsLayout;
    @NonNull
    public final ShapeTextView goThinText;

    /**
     * Short-name group: flAd holds the same FrameLayout as adFrame, so callers may use either
     * name.
     */
    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final ShapeLinearLayout llDcjw;

    @NonNull
    public final ShapeLinearLayout llEyrjjc;

    @NonNull
    public final ShapeLinearLayout llHdpx;

    @NonNull
    public final ShapeLinearLayout llSjbd;

    @NonNull
    public final ShapeLinearLayout llSjjs;

    @NonNull
    public final ShapeLinearLayout llWlcs;

    @NonNull
    public final ShapeTextView tvGoThin;

    /**
     * Parameter order is positional and six arguments share one type, so a subclass that swaps two
     * layouts compiles but binds the wrong views.
     */
    public FragmentMfToolBinding(Object _bindingComponent, View _root
        , FrameLayout adFrame
        , ShapeLinearLayout dcjwLayout
        , ShapeLinearLayout eyrjjcLayout
        , ShapeLinearLayout hdpxLayout
        , ShapeLinearLayout sjbdLayout
        , ShapeLinearLayout sjjsLayout
        , ShapeLinearLayout wlcsLayout
        , ShapeTextView goThinText
        ) {
        // Java requires the super call before any field is assigned.
        super(_bindingComponent, _root, 0);
        this.adFrame = adFrame;
        this.dcjwLayout = dcjwLayout;
        this.eyrjjcLayout = eyrjjcLayout;
        this.hdpxLayout = hdpxLayout;
        this.sjbdLayout = sjbdLayout;
        this.sjjsLayout = sjjsLayout;
        this.wlcsLayout = wlcsLayout;
        this.goThinText = goThinText;
        // Aliases are copied from the same arguments as the first group. For example, llDcjw and
        // dcjwLayout end up as the same reference.
        this.flAd = adFrame;
        this.llDcjw = dcjwLayout;
        this.llEyrjjc = eyrjjcLayout;
        this.llHdpx = hdpxLayout;
        this.llSjbd = sjbdLayout;
        this.llSjjs = sjjsLayout;
        this.llWlcs = wlcsLayout;
        this.tvGoThin = goThinText;
    }
}
