/*
 * Gives direct access to a document list screen's views: a select-all image, a delete text and
 * bottom bar, a RecyclerView, and five parallel groups for doc, pdf, ppt, txt and xls. The five
 * groups share one shape, each a LinearLayout button, a TextView label and a plain View line, so
 * matching parts can be addressed by name.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDocumentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSelectAll;

    @NonNull
    public final ConstraintLayout llBottom;

    @NonNull
    public final LinearLayout llDocBtn;

    @NonNull
    public final LinearLayout llPdfBtn;

    @NonNull
    public final LinearLayout llPptBtn;

    /**
     * Named tabLayout rather than following the llXxxBtn pattern, yet its argument sits between
     * llPptBtn and llTxtBtn in the constructor.
     */
    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final LinearLayout llTxtBtn;

    @NonNull
    public final LinearLayout llXlsBtn;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvDocText;

    @NonNull
    public final TextView tvPdfText;

    @NonNull
    public final TextView tvPptText;

    @NonNull
    public final TextView tvTxtText;

    @NonNull
    public final TextView tvXlsText;

    @NonNull
    public final View viewDocLine;

    @NonNull
    public final View viewPdfLine;

    @NonNull
    public final View viewPptLine;

    @NonNull
    public final View viewTxtLine;

    @NonNull
    public final View viewXlsLine;

    /**
     * Six LinearLayout, six TextView and five View parameters share types, so a caller that swaps
     * two of the same type still compiles and silently binds the wrong view; the argument order
     * must match the declared field order.
     */
    protected ActivityDocumentBinding(Object _bindingComponent, View _root, ImageView ivSelectAll, ConstraintLayout llBottom, LinearLayout llDocBtn, LinearLayout llPdfBtn, LinearLayout llPptBtn, LinearLayout tabLayout, LinearLayout llTxtBtn, LinearLayout llXlsBtn, RecyclerView rvList, TextView tvDelete, TextView tvDocText, TextView tvPdfText, TextView tvPptText, TextView tvTxtText, TextView tvXlsText, View viewDocLine, View viewPdfLine, View viewPptLine, View viewTxtLine, View viewXlsLine) {
        // The 0 tells the superclass there are no observable fields to track.
        super(_bindingComponent, _root, 0);
        this.ivSelectAll = ivSelectAll;
        this.llBottom = llBottom;
        this.llDocBtn = llDocBtn;
        this.llPdfBtn = llPdfBtn;
        this.llPptBtn = llPptBtn;
        this.tabLayout = tabLayout;
        this.llTxtBtn = llTxtBtn;
        this.llXlsBtn = llXlsBtn;
        this.rvList = rvList;
        this.tvDelete = tvDelete;
        this.tvDocText = tvDocText;
        this.tvPdfText = tvPdfText;
        this.tvPptText = tvPptText;
        this.tvTxtText = tvTxtText;
        this.tvXlsText = tvXlsText;
        this.viewDocLine = viewDocLine;
        this.viewPdfLine = viewPdfLine;
        this.viewPptLine = viewPptLine;
        this.viewTxtLine = viewTxtLine;
        this.viewXlsLine = viewXlsLine;
    }
}
