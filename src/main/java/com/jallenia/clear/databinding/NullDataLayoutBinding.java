package com.jallenia.clear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NullDataLayoutBinding implements ViewBinding {

    @NonNull
    public final View nullDataView;

    private NullDataLayoutBinding(@NonNull View nullDataView) {
        this.nullDataView = nullDataView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return nullDataView;
    }

    @NonNull
    public static NullDataLayoutBinding bind(@NonNull View rootView) {
        return new NullDataLayoutBinding(rootView);
    }
}
