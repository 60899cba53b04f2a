/*
 * Holds references to a title TextView, two ShapeTextView buttons and a WheelView picker. It also
 * offers a static inflate that builds the binding from a fixed layout resource instead of
 * receiving views from a caller.
 */
package com.jallenia.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.allen.library.shape.ShapeTextView;
import com.whxm.memorycleanerking.R;
import com.wx.wheelview.widget.WheelView;

public abstract class DialogLoanTypeBinding extends ViewDataBinding {

    @NonNull
    public final ShapeTextView tvDialogCancle;

    @NonNull
    public final ShapeTextView tvDialogConfirm;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final WheelView wheelView;

    protected DialogLoanTypeBinding(Object _bindingComponent, View _root, ShapeTextView tvDialogCancle, ShapeTextView tvDialogConfirm, TextView tvDialogTitle, WheelView wheelView) {
        super(_bindingComponent, _root, 0);
        this.tvDialogCancle = tvDialogCancle;
        this.tvDialogConfirm = tvDialogConfirm;
        this.tvDialogTitle = tvDialogTitle;
        this.wheelView = wheelView;
    }

    @NonNull
    public static DialogLoanTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates R.layout.dialog_loan_type with a null parent and attachToParent false. The
        // caller must therefore attach the returned binding's root to a window or container
        // itself, and the root's layout params are not resolved against any parent.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_loan_type, null, false);
    }
}
