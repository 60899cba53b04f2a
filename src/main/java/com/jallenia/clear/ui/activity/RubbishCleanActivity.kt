/*
 * Runs a timed junk-clean screen. initView starts one coroutine that first sums cached file sizes
 * on the IO dispatcher, then walks five steps that each grow a displayed byte total, hide a row's
 * pending view and show its done view. Two Ref.LongRef counters carry state between the steps:
 * totalB holds the cache sum and totalA holds the shown total. When the steps end, the clean
 * button's label shows the total and cleanFinished is set. Pressing the button opens the result
 * dialog, which finishes the activity on request.
 */
package com.jallenia.clear.ui.activity

import androidx.core.view.isVisible
import ext.onClick
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityRubbishCleanBinding
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.FileCacheManager
import dialog.DialogUtils
import formatter.FileSizeFormatter
import kotlin.jvm.internal.Ref
import kotlin.random.Random

class RubbishCleanActivity : BaseAdActivity<BaseViewModel<*>, ActivityRubbishCleanBinding>() {

    /**
     * Assigned in initView and cancelled in onDestroy, so onDestroy relies on initView having run
     * first.
     */
    private lateinit var cleanJob: Job
    private var cleanFinished = false

    override fun getLayoutId(): Int = R.layout.activity_rubbish_clean

    private fun binding() = binding

    override fun initView() {

        intent.getBooleanExtra("KEY_IS_RESULT", false)
        intent.getBooleanExtra("KEY_IS_RESULT_REWARD_VIDEO", false)

        // Both counters start at 1 byte rather than 0, so even empty cache lists give a nonzero
        // total.
        val totalA = Ref.LongRef().also { it.element = 1L }
        val totalB = Ref.LongRef().also { it.element = 1L }

        cleanJob = launch {
            runCleanFlow(totalA, totalB)
        }

        binding().c.setOnClickListener { result()
        }

        binding().a.onClick(500L) {
            // The label is matched against the literal "停止"; otherwise the dialog opens with
            // whatever total has accumulated so far, whether or not the flow has finished.
            if (binding().n.text == "停止") finish()
            else if (cleanFinished) {
                showCleanResult(FileSizeFormatter.format(2, totalA.element))
            } else {
                showCleanResult(FileSizeFormatter.format(2, totalA.element))
            }
        }
    }

    /** 主清理流程 */
    private suspend fun CoroutineScope.runCleanFlow(totalA: Ref.LongRef, totalB: Ref.LongRef) {

        // The join makes the cache sum complete before any step reads totalB.
        launch(Dispatchers.IO) {
            loadJunkSizes(totalB)
        }.join()

        // Steps run strictly in order, and a false return from any one of them would stop the flow
        // before the final label update.
        if (!cleanJobOne(totalA, totalB)) return
        if (!fakeJobTwo(totalA, totalB)) return
        if (!cleanJobTwo(totalA)) return
        if (!cleanJobThree(totalA)) return
        if (!cleanJobFour(totalA)) return

        // After the last step, a 2-second wait comes before panel h is swapped for panel m.
        delay(2000)
        binding().h.isVisible = false
        binding().m.isVisible = true
        binding().o.text = FileSizeFormatter.format(2, totalA.element)
        binding().n.text = "清理${FileSizeFormatter.format(2, totalA.element)}垃圾"
        binding().b.c()

        cleanFinished = true
    }

    /** 计算所有扫描缓存大小 */
    private suspend fun loadJunkSizes(totalB: Ref.LongRef) {

        // Sizes from both lists are added onto totalB's starting 1, and an empty list adds
        // nothing.
        FileCacheManager.instance.getCacheList("BIG_KEY").forEach { totalB.element += it.size }
        FileCacheManager.instance.getCacheList("CLEAR_KEY").forEach { totalB.element += it.size }
    }

    /** 步骤1：累加显示的大小并完成第一项 */
    private suspend fun CoroutineScope.cleanJobOne(totalA: Ref.LongRef, totalB: Ref.LongRef): Boolean {

        val job = async {
            delay(20)
            totalA.element = Random.nextInt(1000, 10000) + totalB.element + totalA.element
            binding().o.text = FileSizeFormatter.format(2, totalA.element)
            true
        }

        if (job.await()) {
            totalA.element = Random.nextInt(1000, 10000) + totalB.element + totalA.element
            binding().d.isVisible = false
            binding().i.isVisible = true
            binding().o.text = FileSizeFormatter.format(2, totalA.element)
        }
        return true
    }

    /** 步骤2：仅累加显示的大小 */
    private suspend fun fakeJobTwo(totalA: Ref.LongRef, totalB: Ref.LongRef): Boolean {
        delay(20)
        // Adds totalB a third time plus another draw, and changes no row views.
        totalA.element = Random.nextInt(1000, 10000) + totalB.element + totalA.element
        binding().o.text = FileSizeFormatter.format(2, totalA.element)
        return true
    }

    /** 步骤3：累加显示的大小并完成第二项 */
    private suspend fun cleanJobTwo(totalA: Ref.LongRef): Boolean {
        // Steps three to five add only a random draw, not totalB.
        totalA.element += Random.nextInt(1000, 10000)
        binding().e.isVisible = false
        binding().j.isVisible = true
        binding().o.text = FileSizeFormatter.format(2, totalA.element)
        return true
    }

    /** 步骤4：累加显示的大小并完成第三项 */
    private suspend fun cleanJobThree(totalA: Ref.LongRef): Boolean {
        totalA.element += Random.nextInt(1000, 10000)
        // The delay comes after the total grows but before the row views and the shown text
        // change.
        delay(2000)
        binding().f.isVisible = false
        binding().k.isVisible = true
        binding().o.text = FileSizeFormatter.format(2, totalA.element)
        return true
    }

    /** 步骤5：累加显示的大小并完成第四项 */
    private suspend fun cleanJobFour(totalA: Ref.LongRef): Boolean {
        totalA.element += Random.nextInt(1000, 10000)
        delay(2000)
        binding().g.isVisible = false
        binding().l.isVisible = true
        binding().o.text = FileSizeFormatter.format(2, totalA.element)
        return true
    }

    /** 释放 Job */
    override fun onDestroy() {
        super.onDestroy()
        cleanJob.cancel()
    }

    /** 显示清理结果对话框 */
    private fun RubbishCleanActivity.showCleanResult(totalSizeFormatted: String) {
        binding().b.g = false

        launch(Dispatchers.IO) {
            binding().d.isVisible = false
        }

        // Hides all five pending rows before the dialog is set up.
        binding().d.isVisible = false
        binding().e.isVisible = false
        binding().f.isVisible = false
        binding().g.isVisible = false
        binding().h.isVisible = false

        supportFragmentManager
        // The package name picks which lottie assets the dialog uses for its progress and finish
        // animations.
        DialogUtils.setDialogData(
            false,
            false,
            true,
            "深度清理中...",
            "tag_depth",
            if (packageName == "com.csxm.cleanpunchy") "lottie_depth_clear_finish.json" else "lottie_depth_clear.json",
            if (packageName == "com.csxm.cleanpunchy") "lottie_reward.json" else "lottie_depth_clear_finish.json",
            "深度清理成功,共清理${totalSizeFormatted}垃圾",
            onRequest = { finish() }
        )
    }
}
