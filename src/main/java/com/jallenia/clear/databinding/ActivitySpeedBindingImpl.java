/*
 * Builds the view binding for a screen with a dashboard dial, speed texts and two live charts. The
 * public constructor has mapBindings fill a 29-slot array using the id-to-slot table from the
 * static block. The private constructor then casts each slot and hands it to the superclass in
 * that constructor's parameter order. The included top bar goes through bindTop, which checks its
 * required children before wrapping it. Afterwards the root tag is set and invalidateAll marks the
 * binding dirty; executeBindings only clears that flag, since nothing is bound.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.kwad.sdk.R;

public class ActivitySpeedBindingImpl extends ActivitySpeedBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1 have no entry here and
     * are the scroll view and inner layout whose tags the private constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is the included top bar, which is not cast directly but passed through bindTop.
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.fl_bg, 3);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.ll_speed_head, 4);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.dv_main, 5);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.ll_info, 6);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.tv_name, 7);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.tv_current_speed, 8);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.rl_start, 9);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.tv_start, 10);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.iv_play, 11);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.cl_du, 12);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.fl_grid_download, 13);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.ll_dowload, 14);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.tv_download, 15);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.tv_download_speed, 16);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.live_chart, 17);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.fl_grid_up, 18);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.ll_upload, 19);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.tv_uploading, 20);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.tv_uploading_speed, 21);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.live_chart_up, 22);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.ll_first, 23);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.tv_download_speed_main, 24);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.tv_upload_speed_main, 25);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.tv_net_type_main, 26);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.tv_net_delay_main, 27);
        sViewsWithIds.put(com.whxm.memorycleanerking.R.id.tv_restart, 28);
    }

    public ActivitySpeedBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 29 is one more than the highest slot in the table, 28 for tv_restart, so every
        // index cast in the private constructor falls inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private ActivitySpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; dv_main sits in slot 5
        // but is passed first as the DashboardView.
        super(bindingComponent, root
            , (com.anderson.dashboardview.view.DashboardView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (com.meltetia.livechart.view.LiveChart) bindings[17]
            , (com.meltetia.livechart.view.LiveChart) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , bindTop(bindings[2])
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (com.allen.library.shape.ShapeTextView) bindings[28]
            , (com.allen.library.shape.ShapeTextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        setRootTag(root);
        // Starts the binding dirty with flag 1 and asks for a rebind, so hasPendingBindings
        // reports true until executeBindings runs.
        invalidateAll();
    }

    // Binds the included top bar, throwing if one of its required child views is missing.
    @Nullable
    private static LayoutTop2Binding bindTop(@Nullable Object top) {
        // A missing include yields a null top binding rather than an exception.
        if (top == null) {
            return null;
        }
        View topView = (View) top;
        // id always holds the child currently being checked, so a failed check reports that child;
        // if iv_back is found but iv_right is not, id is iv_right and the message names iv_right.
        int id = com.whxm.memorycleanerking.R.id.iv_back;
        if (ViewBindings.findChildViewById(topView, com.whxm.memorycleanerking.R.id.iv_back) != null) {
            id = com.whxm.memorycleanerking.R.id.iv_right;
            if (ViewBindings.findChildViewById(topView, com.whxm.memorycleanerking.R.id.iv_right) != null) {
                // The cast runs only after iv_back and iv_right are found, and throws
                // ClassCastException if the included root is not a RelativeLayout.
                RelativeLayout topLayout = (RelativeLayout) topView;
                id = com.whxm.memorycleanerking.R.id.tv_right;
                if (ViewBindings.findChildViewById(topView, com.whxm.memorycleanerking.R.id.tv_right) != null) {
                    id = com.whxm.memorycleanerking.R.id.tv_title;
                    if (ViewBindings.findChildViewById(topView, com.whxm.memorycleanerking.R.id.tv_title) != null) {
                        return new LayoutTop2Binding(topLayout);
                    }
                }
            }
        }
        String resourceName = topView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
        // The lock pairs with the writes in invalidateAll and executeBindings, so the check sees
        // their latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true is returned for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so executing only resets the flag; the field starts at -1 with every
        // bit set, and the constructor narrows it to 1 before this runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
