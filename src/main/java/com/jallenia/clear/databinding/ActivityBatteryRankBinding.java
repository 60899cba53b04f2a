package com.jallenia.clear.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBatteryRankBinding extends ViewDataBinding {

    protected ActivityBatteryRankBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
