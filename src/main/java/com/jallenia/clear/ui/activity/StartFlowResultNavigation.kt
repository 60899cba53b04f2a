package com.jallenia.clear.ui.activity

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.util.ResultNavigator
import dialog.DialogUtils
import model.FileItem

// The start flow's own words for ResultNavigator's and DialogUtils' parameters.

/** The speed-up result. */
fun ResultNavigator.startResultActivity(
    from: Context, title: String, content: String, resultType: String,
    lottieFileName: String, cleanType: String, autoStart: Boolean
) = startResultActivity(from, title, resultType, content, lottieFileName, cleanType, isFromStartFlow = autoStart)

/** The checklist's result pages: isClearAnim is the result page's KEY_IS_RESULT. */
fun ResultNavigator.startResultActivity(
    context: Context, title: String, tips: String, result: String, resultLottieName: String,
    resultDisablePic: String, isClearAnim: Boolean = false, fromStartFlow: Boolean
) = startResultActivity(context, title, tips, result, resultLottieName, resultDisablePic, isResult = isClearAnim, isFromStartFlow = fromStartFlow)

/** The pending-task page's result page, in its own words for the parameters. */
fun ResultNavigator.startResultActivity(
    activity: StartFlowFunc2Activity, title: String, subTitle: String, tips: String,
    lottieJsonName: String, btnText: String, isFromStartFlow: Boolean
) = startResultActivity(activity, title, tips, subTitle, lottieJsonName, btnText, isFromStartFlow = isFromStartFlow)

/** The pending-task page's scan dialog: its items are shown by path. */
fun DialogUtils.setDialogData(
    fragmentManager: FragmentManager, showRewardView: Boolean, showTypeView: Boolean, showCleanModel: Boolean,
    title: String, btnText: String, lottieJsonName: String, lottieSuccessJsonName: String,
    bottomTextScan: String, items: List<FileItem>, onScanDone: () -> Unit
) = setDialogData(
    showRewardView, showTypeView, showCleanModel, title, btnText, lottieJsonName,
    lottieSuccessJsonName, bottomTextScan, items.map { it.path }, onScanDone
)
