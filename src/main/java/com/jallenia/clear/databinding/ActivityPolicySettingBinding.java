/*
 * Gives a settings screen typed handles to seven views. Six arrive as constructor arguments and
 * are stored directly. llThird is instead found by id under the root view while the binding is
 * built, so it depends on the inflated tree rather than on the caller.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.whxm.memorycleanerking.R;

public abstract class ActivityPolicySettingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llFirst;

    @NonNull
    public final LinearLayout llFourth;

    @NonNull
    public final LinearLayout llSecond;

    @NonNull
    public final TextView tvPhoneState;

    @NonNull
    public final TextView tvStorageState;

    /**
     * No constructor argument feeds this field, and it gets its value only from the root lookup
     * below.
     */
    @NonNull
    public final LinearLayout llThird;

    protected ActivityPolicySettingBinding(Object _bindingComponent, View _root, ImageView ivBack, LinearLayout llFirst, LinearLayout llFourth, LinearLayout llSecond, TextView tvPhoneState, TextView tvStorageState) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.llFirst = llFirst;
        this.llFourth = llFourth;
        this.llSecond = llSecond;
        this.tvPhoneState = tvPhoneState;
        this.tvStorageState = tvStorageState;
        // findViewById searches the root and its descendants for R.id.ll_third once, at
        // construction. It returns null when no view in that tree has the id, and a view added
        // later is not picked up.
        this.llThird = _root.findViewById(R.id.ll_third);
    }
}
