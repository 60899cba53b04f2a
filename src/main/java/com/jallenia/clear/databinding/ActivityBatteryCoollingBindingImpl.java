/*
 * Finds a layout's views through one tree walk and passes three of them, an image, an animation
 * view and a text view, to the base class. As the layout has no variables, the methods after
 * construction only set, read and clear dirtyFlags.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.whxm.memorycleanerking.R;

public class ActivityBatteryCoollingBindingImpl extends ActivityBatteryCoollingBinding  {

    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    public long dirtyFlags  = -1L;

    static {
        idIndexMap.put(R.id.rl_top, 1);
        idIndexMap.put(R.id.iv_back, 2);
        idIndexMap.put(R.id.tv_title, 3);
        idIndexMap.put(R.id.lottie, 4);
        idIndexMap.put(R.id.tv_tip, 5);
    }

    
    public ActivityBatteryCoollingBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 6 slots: the root plus five mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, idIndexMap) );
    }


    private ActivityBatteryCoollingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 5 is cast to ShapeTextView, so the layout must declare that view with this type or
        // the cast throws ClassCastException; slots 1 and 3 are not kept.
        super(bindingComponent, view
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.allen.library.shape.ShapeTextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
