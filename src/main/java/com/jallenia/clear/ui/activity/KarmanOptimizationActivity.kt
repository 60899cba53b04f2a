/*
 * Steps through the cached app list on the main looper, showing one more "scanned" app every 100
 * ms. When the count reaches the list size, it opens the result screen with a reward flag and
 * finishes. The runnable reposts itself on the shared handler, and onDestroy clears that handler
 * so no step runs after the activity is gone.
 */
package com.jallenia.clear.ui.activity

import android.os.Handler
import android.os.Looper
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityKarmanOptimizationBinding
import com.whxm.memorycleanerking.R
import model.FileItem
import ext.click
import app.util.FileCacheManager
import app.util.ResultNavigator

class KarmanOptimizationActivity : BaseAdActivity<BaseViewModel<*>, ActivityKarmanOptimizationBinding>() {

    private val apps = arrayListOf<FileItem>()
    private var scannedCount = 0
    private val handler = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int {
        return R.layout.activity_karman_optimization
    }

    override fun initView() {
        mDatabind.ivBack.click(2000L) {
            finish()
        }

        //数量与缓存不一致时，重新取缓存数据
        if (apps.size != FileCacheManager.instance.getFileList("APP_KEY").size) {
            apps?.clear()
            FileCacheManager.instance.getFileList("APP_KEY").forEach {
                apps?.add(FileItem(it.name))
            }
        }

        val total = apps?.size ?: 0

        val scanRunnable = object : Runnable {
            override fun run() {
                // With 30 apps the count reaches 30 after about 3 seconds; with none, the first
                // run goes straight to the result screen.
                if (scannedCount < total) {
                    // 增加扫描进度
                    scannedCount++
                    mDatabind.tvScanned.text = String.format("已扫描%s 款应用", scannedCount)
                    handler.postDelayed(this, 100) // 继续扫描，每次延迟100ms
                } else {
                    // 扫描完成，移除回调
                    handler.removeCallbacks(this)
                    ResultNavigator.startResultActivity(
                        this@KarmanOptimizationActivity,
                        "卡慢优化",
                        "优化完成",
                        "看点有趣的放松下吧！",
                        "lottie_good.json",
                        "卡慢优化",
                        needReward = "needReward"
                    )
                    finish()
                }
            }
        }
        // 启动扫描任务
        handler.post(scanRunnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping pending posts stops the loop from updating views or starting the result screen
        // after destroy.
        handler.removeCallbacksAndMessages(null)
    }
}
