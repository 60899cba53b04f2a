/*
 * Wraps a RelativeLayout as a ViewBinding; the public constructor stores it and getRoot returns
 * that same instance, with no view lookup and no null check.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutTop2Binding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    public LayoutTop2Binding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
