package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Base of this app's bindings. com.jallenia.clear.DataBinderMapperImpl builds most bindings
 * itself (maps the views, sets the root tag), which needs mapBindings and setRootTag from outside
 * androidx.databinding.ViewDataBinding's package; this class opens those two to it.
 */
public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            Object includes, SparseIntArray viewsWithIds) {
        return androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, numBindings,
                (IncludedLayouts) includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
