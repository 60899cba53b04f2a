package com.jallenia.clear.ui.fragment

import android.content.Context
import app.util.ResultNavigator
import dialog.DialogUtils
import model.FileItem

// The virus card's own words for DialogUtils' and ResultNavigator's parameters.

/** The scan dialog over the indexed apps, shown by path. */
fun DialogUtils.setDialogData(
    showRewardView: Boolean, showTypeView: Boolean, showCleanModel: Boolean,
    scanning: String, scanAnim: String, quantityText: String, clearAnim: String, clearText: String,
    scanItems: List<FileItem>, onRequest: () -> Unit
) = setDialogData(
    showRewardView, showTypeView, showCleanModel, scanning, scanAnim, quantityText, clearAnim, clearText,
    scanItems.map { it.path }, onRequest
)

/** The virus-scan result page. */
fun ResultNavigator.startResultActivity(
    ctx: Context, title: String, desc: String, finishTitle: String, anim: String, innerTitle: String
) = startResultActivity(ctx, title, finishTitle, desc, anim, innerTitle)
