/*
 * Wraps an already inflated view so it can be passed around as a ViewBinding; bind is the only way
 * to build one, and getRoot returns the wrapped view.
 */
package com.jallenia.clear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludeTitleBarWhiteBinding implements ViewBinding {

    @NonNull
    public final View titleRoot;

    private IncludeTitleBarWhiteBinding(@NonNull View titleRoot) {
        this.titleRoot = titleRoot;
    }

    @Override
    @NonNull
    public View getRoot() {
        return titleRoot;
    }

    @NonNull
    public static IncludeTitleBarWhiteBinding bind(@NonNull View rootView) {
        return new IncludeTitleBarWhiteBinding(rootView);
    }
}
