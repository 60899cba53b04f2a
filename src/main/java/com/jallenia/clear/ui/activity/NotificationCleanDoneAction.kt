/*
 * Callable that opens the result screen with a notification-cleanup message built from the
 * activity's removedCount, then backs out of that activity.
 */
package com.jallenia.clear.ui.activity

import app.util.ResultNavigator

class NotificationCleanDoneAction(val  activity: NotificationManagerActivity): () -> Unit {
    override fun invoke() {
       activity.apply {
           ResultNavigator.startResultActivity(
               this,
               "通知栏清理完成",
               "通知栏清理成功",
               "成功清理${removedCount}条垃圾通知",
               "lottie_optimize.json",
               "通知栏清理",
               true
           )
           onBackPressed()

       }

    }
}
