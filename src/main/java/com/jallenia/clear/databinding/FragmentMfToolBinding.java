package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

/**
 * Holds the views of the tool layout. Each field is assigned once in the constructor and declared
 * non-null.
 */
public abstract class FragmentMfToolBinding extends ViewDataBinding {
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
        // The final 0 is the number of observable fields this binding tracks. None are tracked
        // here.
        super(_bindingComponent, _root, 0);
        this.adFrame = adFrame;
        this.dcjwLayout = dcjwLayout;
        this.eyrjjcLayout = eyrjjcLayout;
        this.hdpxLayout = hdpxLayout;
        this.sjbdLayout = sjbdLayout;
        this.sjjsLayout = sjjsLayout;
        this.wlcsLayout = wlcsLayout;
        this.goThinText = goThinText;
    }
}
