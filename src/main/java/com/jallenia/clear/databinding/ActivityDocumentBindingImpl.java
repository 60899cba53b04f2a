/*
 * Maps a twenty-two-slot layout into twenty view fields of its base binding: five button rows,
 * each with a text and an underline view, plus a RecyclerView, a bottom bar, a delete TextView and
 * an ImageView. The constructor also binds an included title bar, untags the tab container and the
 * root, registers itself on the root and calls invalidateAll. That sets bit 0 and requests a
 * rebind, which only clears the flags because nothing is bound to data.
 */
package com.jallenia.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.whxm.memorycleanerking.R;

public class ActivityDocumentBindingImpl extends ActivityDocumentBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slot 0 is the root and slot 1 has no id entry here, so
        // twenty ids in slots 2 to 21 give the length of 22.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.ll_doc_btn, 3);
        sViewsWithIds.put(R.id.tv_doc_text, 4);
        sViewsWithIds.put(R.id.view_doc_line, 5);
        sViewsWithIds.put(R.id.ll_pdf_btn, 6);
        sViewsWithIds.put(R.id.tv_pdf_text, 7);
        sViewsWithIds.put(R.id.view_pdf_line, 8);
        sViewsWithIds.put(R.id.ll_ppt_btn, 9);
        sViewsWithIds.put(R.id.tv_ppt_text, 10);
        sViewsWithIds.put(R.id.view_ppt_line, 11);
        sViewsWithIds.put(R.id.ll_xls_btn, 12);
        sViewsWithIds.put(R.id.tv_xls_text, 13);
        sViewsWithIds.put(R.id.view_xls_line, 14);
        sViewsWithIds.put(R.id.ll_txt_btn, 15);
        sViewsWithIds.put(R.id.tv_txt_text, 16);
        sViewsWithIds.put(R.id.view_txt_line, 17);
        sViewsWithIds.put(R.id.rv_item, 18);
        sViewsWithIds.put(R.id.ll_bottom, 19);
        sViewsWithIds.put(R.id.tv_delete_btn, 20);
        sViewsWithIds.put(R.id.iv_all_selected, 21);
    }

    public ActivityDocumentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ActivityDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters, not slot order: bindings[21] (iv_all_selected) comes
        // first. Among the underline Views, slot 17 (txt) comes before slot 14 (xls), just as text
        // slot 16 comes before 13.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            );
        // the included title bar is bound, but its binding is not kept
        Object titleBar = bindings[2];
        // A null slot means mapBindings found no view for title_bar, and the cast and bind are
        // skipped.
        if (titleBar != null) {
            IncludeTitleBarWhiteBinding.bind((View) titleBar);
        }
        // Clears the plain tag on the view held in tabLayout, as the next line does for the root.
        this.tabLayout.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no expressions to evaluate, running bindings amounts to clearing the flags, so
        // hasPendingBindings reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
