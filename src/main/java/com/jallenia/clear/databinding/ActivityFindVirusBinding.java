/*
 * Holds the root ShapeConstraintLayout and a ProgressBar of one screen, each assigned once in the
 * constructor and never replaced.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import com.allen.library.shape.ShapeConstraintLayout;

public abstract class ActivityFindVirusBinding extends ViewDataBinding {

    @NonNull
    public final ShapeConstraintLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    protected ActivityFindVirusBinding(Object _bindingComponent, View _root, ShapeConstraintLayout rootLayout, ProgressBar progressBar) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
    }
}
