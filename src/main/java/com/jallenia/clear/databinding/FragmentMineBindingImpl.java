/*
 * Binding for a screen with an ad container and a user list. Its constructor receives these views
 * directly and forwards them to the base class. The dirty flag starts at zero and the constructor
 * does not call invalidateAll, so hasPendingBindings reports false until invalidateAll sets the
 * flag.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.whxm.memorycleanerking.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps five layout ids, from logoIv to user_ad, to slots 1 through 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoIv, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.sll_user, 3);
        sViewsWithIds.put(R.id.rcv_user, 4);
        sViewsWithIds.put(R.id.user_ad, 5);
    }

    public FragmentMineBindingImpl(View root
        , FrameLayout adContainer
        , RecyclerView userList
        , Object bindingComponent
        ) {
        // This base takes the root first and the binding component last, unlike the
        // component-first bases beside it.
        super(root, adContainer, userList, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Raises the flag from its initial zero, so pending work is reported until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Before any invalidateAll the flag is still zero, so this branch is skipped and false
            // is returned.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing anything, since the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change is answered with false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The only work is resetting the flag; no view values are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
