/*
 * Binds a screen with a splash panel, an animation view, a list and several text views, all handed
 * to the superclass by the constructor. Its dirty-flag methods share one long, guarded by
 * synchronized on this: invalidateAll writes 1 and requests a rebind, hasPendingBindings tests it
 * for non-zero, and executeBindings resets it to 0 without writing to any view.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.whxm.memorycleanerking.R;

public class ActivityNotificationManagerBindingImpl extends ActivityNotificationManagerBinding  {

    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        // Ten layout ids, numbered 1 to 10 in put order; llContent, rl_top and tv_title get slots
        // here but have no constructor parameter.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.cl_splash, 1);
        viewIndexMap.put(R.id.lv_body, 2);
        viewIndexMap.put(R.id.tv_progress, 3);
        viewIndexMap.put(R.id.rl_top, 4);
        viewIndexMap.put(R.id.iv_back, 5);
        viewIndexMap.put(R.id.tv_title, 6);
        viewIndexMap.put(R.id.llContent, 7);
        viewIndexMap.put(R.id.tvSize, 8);
        viewIndexMap.put(R.id.rcv_notifications, 9);
        viewIndexMap.put(R.id.tv_clear, 10);
    }

    public ActivityNotificationManagerBindingImpl(Object bindingComponent, View root, ConstraintLayout clSplash,
            ImageView ivBack, LottieAnimationView lvBody, RecyclerView rcvNotifications, TextView tvClear,
            TextView tvProgress, TextView tvSize) {
        super(bindingComponent, root, clSplash, ivBack, lvBody, rcvNotifications, tvClear, tvProgress, tvSize);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A flag of 0 means bound; any other value, such as the 1 set by invalidateAll, counts
            // as pending.
            if (mDirtyFlags != 0) {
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
        // Always false, so no observed field can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
