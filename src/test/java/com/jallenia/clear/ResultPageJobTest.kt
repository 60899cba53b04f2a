/*
 * Checks ResultActivity, which shows the title and result text from its intent extras and builds a
 * list of recommended functions. The list is ready once the function list has an adapter. The name
 * in resultDisableName is left out of the recommendations. Tapping a recommendation, or calling
 * handleFunctionClick with its title, starts that function's screen. A third test reaches the
 * result page through a clean-animation dialog whose callback starts it.
 */
package com.jallenia.clear

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.util.ResultNavigator
import dialog.DialogUtils
import app.util.FileCacheManager
import com.jallenia.clear.ui.activity.ApkCleanerActivity
import com.jallenia.clear.ui.activity.ResultActivity
import com.whxm.memorycleanerking.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** The result page shows its extras and up to three recommendations (never the job just done), each routed. */
@RunWith(RobolectricTestRunner::class)
class ResultPageJobTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * resultDisableName is the title that must not appear among the recommendations. Here it is
     * 安装包清理, as if that clean had just finished.
     */
    private fun start() = Robolectric.buildActivity(ResultActivity::class.java, Intent(app, ResultActivity::class.java)
        .putExtra("resultTitle", "垃圾清理完成")
        .putExtra("resultTips", "扫描完成")
        .putExtra("resultResult", "手机很干净，没有发现垃圾~")
        .putExtra("resultDisableName", "安装包清理")).setup().get()

    @Test
    fun showsTextsAndRoutesARecommendation() {
        // Recommended functions that need storage access should route straight to their screen
        // once all-files access is granted.
        grantAllFilesAccess()
        FileCacheManager.instance.resultData = null
        val activity = start()
        // The recommendations are built asynchronously, so the asserts wait until the list has an
        // adapter.
        runMainUntil { activity.binding.functionList.adapter != null }

        assertEquals("垃圾清理完成", activity.binding.titleText.text.toString())
        assertEquals("手机很干净，没有发现垃圾~", activity.binding.resultText.text.toString())
        // The number of recommendations is only bounded to one to three, because the chosen set
        // may vary.
        assertTrue(activity.selectedApps.size in 1..3)
        assertFalse(activity.selectedApps.any { it.title == "安装包清理" })

        // 软件卸载 first asks for usage access, so another recommendation is tapped.
        val tapped = activity.selectedApps.indexOfFirst { it.title != "软件卸载" }
        activity.resultAdapter.getOnItemChildClickListener()!!
            .onItemChildClick(activity.resultAdapter, View(activity).apply { id = R.id.ll_item_function }, tapped)
        assertNotNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun recommendationOpensItsScreen() {
        grantAllFilesAccess()
        val activity = start()
        ResultActivity.handleFunctionClick(activity, "安装包清理")
        assertEquals(ApkCleanerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Routing a recommendation both starts the target screen and finishes the result page.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun recommendationsFollowACleanAnimationThatClosesByItself() {
        grantAllFilesAccess()
        val job = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // No click is made on the dialog, so the test depends on the dialog's trailing lambda
        // running on its own and starting the result page from the job activity.
        DialogUtils.setDialogData(false, false, true, "内存清理加速中...", "tag_speed", "lottie_phone_speed_up.json",
            "lottie_depth_clear_finish.json", "清理完成,60秒后效果更佳哦~", listOf("微信", "QQ")) {
            ResultNavigator.startResultActivity(job, "加速完成", "", "手机已加速", "lottie_good.json", "手机加速")
        }
        // The intent queued on the job activity is the one the callback sent through
        // ResultNavigator, so the page gets those extras.
        val activity = Robolectric.buildActivity(ResultActivity::class.java, shadowOf(job).nextStartedActivity).setup().get()

        runMainUntil { activity.binding.functionList.adapter != null }
        assertTrue(activity.selectedApps.size in 1..3)
    }
}
