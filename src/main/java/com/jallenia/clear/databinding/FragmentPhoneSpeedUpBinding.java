package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.stx.xmarqueeview.XMarqueeView;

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

    protected FragmentPhoneSpeedUpBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, TextView primaryText, TextView secondaryText, XMarqueeView marqueeView, LinearLayout hiddenLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.marqueeView = marqueeView;
        this.hiddenLayout = hiddenLayout;
    }
}
