/*
 * Shows a cooling screen with a random temperature, then on a background coroutine asks the system
 * to kill the background processes of each cached package and adds each readable app's icon to a
 * six-column grid with a running count. Every grid and count update switches to the main thread.
 * When the grid holds one fewer icon than there are cached entries, or when the loop ends without
 * reaching that, a dialog is shown. The dialog's callback opens the result screen with the flags
 * read in initView and finishes this activity.
 */
package com.jallenia.clear.ui.activity

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.util.FileCacheManager
import app.util.ResultNavigator

import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.AdapterKillBackgroundApp
import com.jallenia.clear.databinding.ActivityPowerCoolingAnimationBinding
import com.jallenia.clear.util.CustomDecoration
import com.ralterix.android.tools.common.ext.getDp
import com.whxm.memorycleanerking.R

import dialog.DialogUtils

import ext.onDebouncedClick

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import model.KillBackgroundAppItem

class PowerCoolingAnimationActivity :
    BaseActivity<BaseViewModel<*>, ActivityPowerCoolingAnimationBinding>() {
    /**
     * nextInt excludes its upper bound, so the text is between 30℃ and 40℃ and stays fixed for
     * this instance.
     */
    private val tempText = Random.nextInt(30, 41).toString() + "℃"
    private lateinit var adapter: AdapterKillBackgroundApp
    private lateinit var rcvAppList: RecyclerView
    private lateinit var tvLength: TextView
    private lateinit var list: ArrayList<KillBackgroundAppItem>
    /**
     * Changed only on the main thread, next to each list.add, so it always equals list.size.
     */
    private var count = 0
    private lateinit var  tvTemp: TextView

    //结果页相关信息
    private var isResult = false
    private var isResultRewardVideo = false
    /**
     * Kept so onStop can cancel the loading loop.
     */
    private var cooJob: Job? = null
    override fun getLayoutId(): Int = R.layout.activity_power_cooling_animation

    override fun initView() {
        getDataBinding().root.findViewById<View>(R.id.iv_back)?.let {
            it.onDebouncedClick(2000L) {
                finish()
            }
        }
        isResult = intent.getBooleanExtra("KEY_IS_RESULT", false)
        isResultRewardVideo = intent.getBooleanExtra("KEY_IS_RESULT_REWARD_VIDEO", false)
        tvTemp = getDataBinding().tvTemp
        tvLength = getDataBinding().tvLength
        getDataBinding().ivPowerGood
        rcvAppList = getDataBinding().rcvAppList
        // Scrolling is turned off, so the grid shows only what fits in its bounds.
        val layoutManager = object : GridLayoutManager(this, 6) {
            override fun canScrollVertically(): Boolean = false
        }
        rcvAppList.layoutManager = layoutManager
        list = ArrayList()
        adapter = AdapterKillBackgroundApp(R.layout.item_app_icon, list)
        rcvAppList.addItemDecoration(
            CustomDecoration(
                6.getDp(),
                0,
                0,
                10
            )
        )
        rcvAppList.adapter = adapter
    }

    @SuppressLint("MissingPermission")
    override fun loadData() {
        tvTemp.text = tempText
        cooJob = launch(Dispatchers.IO) {
            val activityManager: ActivityManager =
                getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            //读取缓存文件
            val fileCacheManager: FileCacheManager = FileCacheManager.instance
            val fileCacheList = fileCacheManager.getCachedList("APP_KEY")
            // One less than the cached count: 5 entries give 4, so the dialog is requested when
            // the fourth icon is added. An empty list gives -1, which never matches, so the
            // fallback below handles it.
            val targetSize = fileCacheList.size - 1
            // Written inside withContext, which suspends the loop until the block finishes, so the
            // check after the loop sees the update.
            var resultShown = false
            for (item in fileCacheList) {
                // The kill request is sent before the check below, so packages that are later
                // skipped are still targeted.
                activityManager.killBackgroundProcesses(item.packageName)
                val packageManager = this@PowerCoolingAnimationActivity.packageManager

                val packageName = item.packageName
                // 跳过无法读取图标或名称的应用
                try {
                    packageManager.getApplicationIcon(packageName)
                    val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
                    val appName = packageManager.getApplicationLabel(applicationInfo).toString()
                } catch (e: Exception) {
                    continue
                }

                val appIcon = packageManager.getApplicationIcon(item.packageName)
                withContext(Dispatchers.Main) {
                    list.add(KillBackgroundAppItem(appIcon))
                    count++
                    adapter.notifyItemInserted(list.size - 1)
                    tvLength.text = count.toString()
                    // Icons added after the match still go into the grid, but they never trigger
                    // the dialog a second time.
                    if (list.size == targetSize) {
                        //跳转结果页
                        resultShown = true
                        showCoolingResult()
                    }
                }
            }
            // Runs when skipped packages left too few icons or the list was empty.
            if (!resultShown) {
                withContext(Dispatchers.Main) {
                    showCoolingResult()
                }
            }
        }
    }


    fun showCoolingResult() {
        supportFragmentManager.let {
            DialogUtils.setDialogData(
                true,
                true,
                false,
                "手机降温中...",
                "tag_cooling",
                "lottie_cooling_start.json",
                "lottie_cooling.json"
            ) {
                // The two subtitle strings swap order when this app's package name equals the one
                // compared here.
                ResultNavigator.startResultActivity(
                    this,
                    "手机降温",
                    if (packageName != "com.csxx.cleanup") "已完成降温" else "60秒后效果更明显",
                    if (packageName != "com.csxx.cleanup") "60秒后效果更明显" else "已完成降温",
                    "lottie_optimize.json",
                    "手机降温",
                    isResult,
                    isResultRewardVideo,
                    isFromStartFlow = intent.getBooleanExtra("isFromStartFlow", false),
                )
                finish()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning false without calling super means the back key does nothing on this screen.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            //屏蔽返回键
            return false
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onRestart() {
        // onRestart runs after the activity was stopped. onStop already cancelled the loop, so the
        // user goes straight to the result screen with fixed texts.
        ResultNavigator.startResultActivity(
            this,
            "手机降温",
            "已完成降温",
            "60秒后效果更明显",
            "lottie_optimize.json",
            "手机降温",
            isResult,
            isResultRewardVideo,
            isFromStartFlow = intent.getBooleanExtra("isFromStartFlow", false),
        )
        finish()
        super.onRestart()
    }

    override fun onStop() {
        super.onStop()
        // withContext is cancellable, so main-thread updates that are still pending do not run
        // after the activity stops.
        cooJob?.cancel()
    }

}
