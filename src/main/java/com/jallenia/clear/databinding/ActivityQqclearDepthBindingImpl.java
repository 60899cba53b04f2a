/*
 * Collects the views of one screen layout into typed fields and tracks whether a rebind is
 * pending. The public constructor walks the root view with the id table sViewsWithIds to fill a
 * 13-slot array. The private constructor then casts chosen slots to the base class's view fields.
 * invalidateAll sets mDirtyFlags and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it; no variable or observable field feeds any view.
 */
package com.jallenia.clear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.whxm.memorycleanerking.R;

public class ActivityQqclearDepthBindingImpl extends ActivityQqclearDepthBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slots run 1 to 12 and slot 0 is the
     * root, so the array length must stay one more than the highest slot.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.state_top, 1);
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.but_title_back, 3);
        sViewsWithIds.put(R.id.iv_bg_ab, 4);
        sViewsWithIds.put(R.id.but_depth_wx, 5);
        sViewsWithIds.put(R.id.iv_wx_detap_ico, 6);
        sViewsWithIds.put(R.id.tv_wx_detap_txt, 7);
        sViewsWithIds.put(R.id.ivTop, 8);
        sViewsWithIds.put(R.id.layout_size_view, 9);
        sViewsWithIds.put(R.id.tv_clear_size, 10);
        sViewsWithIds.put(R.id.tv_clear_unit, 11);
        sViewsWithIds.put(R.id.layout_clear_usable_item, 12);
    }

    public ActivityQqclearDepthBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 13 is the highest slot, 12, plus one; adding a view to the table means raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityQqclearDepthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match its slot in sViewsWithIds. For example, slot 4 holds the view
        // with id iv_bg_ab and is cast to LottieAnimationView; a wrong type at a slot throws
        // ClassCastException here.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[3]
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to -1 by this point, so this call
        // leaves the binding with one pending rebind flagged as 0x1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock makes the flag write visible to hasPendingBindings and executeBindings, which
        // read or clear it under the same monitor.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as accepted but stores nothing, so setting a variable changes no
        // view.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag: there are no expressions to evaluate, so a rebind writes
            // nothing to the views.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = -1L;
}
