package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backView;

    @NonNull
    public final LinearLayout userAgreementView;

    @NonNull
    public final LinearLayout wechatView;

    @NonNull
    public final LinearLayout llQq;

    @NonNull
    public final TextView appNameText;

    @NonNull
    public final TextView copyrightText;

    @NonNull
    public final TextView privacyText;

    /**
     * Every view must be supplied up front and is stored exactly as given. Because the fields are
     * final, the binding never switches to other views later.
     */
    protected ActivityAboutUsBinding(Object _bindingComponent, View _root, ImageView backView, LinearLayout userAgreementView, LinearLayout wechatView, LinearLayout llQq, TextView appNameText, TextView copyrightText, TextView privacyText) {
        super(_bindingComponent, _root, 0);
        this.backView = backView;
        this.userAgreementView = userAgreementView;
        this.wechatView = wechatView;
        this.llQq = llQq;
        this.appNameText = appNameText;
        this.copyrightText = copyrightText;
        this.privacyText = privacyText;
    }
}
