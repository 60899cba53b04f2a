/*
 * Holds two ShapeConstraintLayouts, a FrameLayout, two RecyclerViews and a Toolbar, all passed to
 * the constructor. Two TextViews are located by id instead. Every field is final and set once at
 * construction.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.allen.library.shape.ShapeConstraintLayout;
import com.whxm.memorycleanerking.R;

public abstract class FragmentPhoneSpecialBinding extends ViewDataBinding {

    @NonNull
    public final ShapeConstraintLayout statusBar;

    @NonNull
    public final ShapeConstraintLayout clClearVideo;

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final RecyclerView rvSpecial;

    @NonNull
    public final RecyclerView rvTools;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView btnLeft;

    @NonNull
    public final TextView btnRight;

    protected FragmentPhoneSpecialBinding(Object _bindingComponent, View _root, ShapeConstraintLayout statusBar, ShapeConstraintLayout clClearVideo, FrameLayout flAd, RecyclerView rvSpecial, RecyclerView rvTools, Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.statusBar = statusBar;
        this.clClearVideo = clClearVideo;
        this.flAd = flAd;
        this.rvSpecial = rvSpecial;
        this.rvTools = rvTools;
        this.toolbar = toolbar;
        // btnLeft and btnRight are not constructor arguments. They are found in the root under
        // R.id.btn_left and R.id.btn_right after the base constructor runs. Either is null if its
        // id is absent, and a view of another type under the id makes the assignment throw
        // ClassCastException.
        this.btnLeft = _root.findViewById(R.id.btn_left);
        this.btnRight = _root.findViewById(R.id.btn_right);
    }
}
