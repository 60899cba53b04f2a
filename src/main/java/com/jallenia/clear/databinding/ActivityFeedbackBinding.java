/*
 * Holds two EditText fields, a back image and a RelativeLayout named tvSubmit, all fixed at
 * construction.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final EditText et;

    @NonNull
    public final EditText etWechat;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout tvSubmit;

    /**
     * The two EditText parameters share a type; swapping et and etWechat would compile and bind
     * each field to the other input.
     */
    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, EditText et, EditText etWechat, ImageView ivBack, RelativeLayout tvSubmit) {
        super(_bindingComponent, _root, 0);
        this.et = et;
        this.etWechat = etWechat;
        this.ivBack = ivBack;
        this.tvSubmit = tvSubmit;
    }
}
