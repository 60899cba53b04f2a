/*
 * Builds the view binding for a screen listing four steps, each with a title, text, button and
 * completion image. The public constructor has mapBindings fill a 20-slot array from the id table.
 * The private constructor casts slots 2 to 19 and passes them to the superclass grouped by kind
 * rather than by slot. After clearing the root layout's tag it sets the root tag and marks the
 * binding dirty; executeBindings just clears that flag, since nothing is bound.
 */
package com.jallenia.clear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.shape.ShapeLinearLayout;
import com.whxm.memorycleanerking.R;

public class ActivityStartFlowFunc1BindingImpl extends ActivityStartFlowFunc1Binding  {

    /**
     * Maps each view id to a slot; slot 0 is the root layout and has no entry.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Step n uses the four consecutive slots starting at 4n: step 1 takes 4 to 7 and step 4
        // takes 16 to 19.
        sViewsWithIds.put(R.id.state_top, 1);
        sViewsWithIds.put(R.id.must_back_any, 2);
        sViewsWithIds.put(R.id.must_pending_tv, 3);
        sViewsWithIds.put(R.id.must_start_flow_func_title_1_any, 4);
        sViewsWithIds.put(R.id.must_start_flow_func_content_1_any, 5);
        sViewsWithIds.put(R.id.must_start_flow_func_btn_1_any, 6);
        sViewsWithIds.put(R.id.must_start_flow_func_complete_1_any, 7);
        sViewsWithIds.put(R.id.must_start_flow_func_title_2_any, 8);
        sViewsWithIds.put(R.id.must_start_flow_func_content_2_any, 9);
        sViewsWithIds.put(R.id.must_start_flow_func_btn_2_any, 10);
        sViewsWithIds.put(R.id.must_start_flow_func_complete_2_any, 11);
        sViewsWithIds.put(R.id.must_start_flow_func_title_3_any, 12);
        sViewsWithIds.put(R.id.must_start_flow_func_content_3_any, 13);
        sViewsWithIds.put(R.id.must_start_flow_func_btn_3_any, 14);
        sViewsWithIds.put(R.id.must_start_flow_func_complete_3_any, 15);
        sViewsWithIds.put(R.id.must_start_flow_func_title_4_any, 16);
        sViewsWithIds.put(R.id.must_start_flow_func_content_4_any, 17);
        sViewsWithIds.put(R.id.must_start_flow_func_btn_4_any, 18);
        sViewsWithIds.put(R.id.must_start_flow_func_complete_4_any, 19);
    }

    public ActivityStartFlowFunc1BindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The size 20 is one past the highest slot, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ActivityStartFlowFunc1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by kind: the buttons are slots 6, 10, 14 and 18. Then come the completion
        // images 7, 11, 15 and 19, the contents 5, 9, 13 and 17, and the titles 4, 8, 12 and 16.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.allen.library.shape.ShapeTextView) bindings[6]
            , (com.allen.library.shape.ShapeTextView) bindings[10]
            , (com.allen.library.shape.ShapeTextView) bindings[14]
            , (com.allen.library.shape.ShapeTextView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            );
        ((ShapeLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind.
        invalidateAll();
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
            // A nonzero flag means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // With nothing bound, executing only clears the flag that invalidateAll set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
