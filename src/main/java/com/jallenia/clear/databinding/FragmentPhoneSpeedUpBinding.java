/*
 * Abstract base binding that stores a ConstraintLayout, two TextViews and an XMarqueeView passed
 * in by the subclass. It looks up one more LinearLayout itself from the root view.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.stx.xmarqueeview.XMarqueeView;
import android.widget.LinearLayout;
import com.whxm.memorycleanerking.R;

public abstract class FragmentPhoneSpeedUpBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final XMarqueeView marqueeView;

    @NonNull
    public final LinearLayout hiddenLayout;

    /**
     * Takes four views but sets five fields; the fifth comes from a lookup on _root, so _root must
     * already contain its children here.
     */
    public FragmentPhoneSpeedUpBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
        , TextView primaryText
        , TextView secondaryText
        , XMarqueeView marqueeView
        ) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.marqueeView = marqueeView;
        // Found by id on _root at construction, unlike the other fields. findViewById returns null
        // when that tree has no view with the hidden_layout id.
        this.hiddenLayout = _root.findViewById(R.id.hidden_layout);
    }
}
