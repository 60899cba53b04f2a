/*
 * Runs one of two cleaning jobs chosen by the launch_type extra, showing progress over a Lottie
 * animation and an optional feed ad. Launcher.start writes the extras that initView and the lazy
 * fields read back, while saved sizes and path lists come from AppPrefs as JSON. Each job is a
 * flow whose body runs on the IO dispatcher, while its onEach, catch and onCompletion steps run in
 * lifecycleScope and hand progress, errors and the finish to the named task classes. onDestroy
 * cancels the job so no callback reaches a destroyed page.
 */
package com.jallenia.clear.ui.activity

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityRootCleanBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import java.text.DecimalFormat
import app.ad2.AdLoaders
import app.clean.callback.RootCacheSizeCoroutine
import app.clean.callback.UpdateEmptyFolderCountTask
import prefs.AppPrefs

class RootCleanActivity : BaseAdActivity<BaseViewModel<*>, ActivityRootCleanBinding>() {


    /**
     * The extra keys put here must match those read in initView and the lazy fields, or the page
     * falls back to their defaults.
     */
    companion object Launcher {
        /**
         * 启动清理页面
         * @param launchType 清理类型
         */
        fun start(
            context: Context,
            title: String,
            launchType: Int,
            cleanCount: Int,
            lottieName: String
        ) {
            Intent(context, RootCleanActivity::class.java).apply {
                putExtra("launch_type", launchType)
                putExtra("clean_count", cleanCount)
                putExtra("title", title)
                putExtra("lottieName", lottieName)
            }.also { context.startActivity(it) }
        }
    }


    override fun getLayoutId() = R.layout.activity_root_clean

    /**
     * Renames the generated getter so it does not clash on the JVM with the explicit
     * getCleanLength below; cleanCount needs the same for getCleanCount.
     */
    @get:JvmName("cleanLengthValue")
    val cleanLength by lazy {
        AppPrefs.get("root_clean_length", 0L)
    }
    var totalSize: Long = 0
    val rootCleanPaths: ArrayList<String> by lazy {
        // An empty stored string gives an empty list without calling Gson; otherwise the TypeToken
        // gives Gson the generic list type, which a plain class literal would lose.
        val json = AppPrefs.get("root_clean_path", "")
        if (json.isEmpty()) arrayListOf<String>()
        else Gson().fromJson<ArrayList<String>>(
            json,
            object : TypeToken<ArrayList<String>>() {}.type
        )
    }
    val emptyFolders: ArrayList<String> by lazy {
        val json = AppPrefs.get("empty_folder", "")
        if (json.isEmpty()) arrayListOf()
        else Gson().fromJson<ArrayList<String>>(
            json,
            object : TypeToken<ArrayList<String>>() {}.type
        )
    }


    private val launchType by lazy {
        // Any value other than 1 or 2, including this default of -1, matches no branch of the when
        // below, so only the title and animation are shown.
        intent.getIntExtra("launch_type", -1)
    }

    @get:JvmName("cleanCountValue")
    val cleanCount by lazy {
        intent.getIntExtra("clean_count", 0)
    }

    private var cleanJob: Job? = null

    // The names the clean helpers read these by.
    fun getCleanLength(): Long = cleanLength
    fun getCleanCount(): Long = cleanCount.toLong()
    val rootCachePaths get() = rootCleanPaths

    var startTime = 0L
    public override fun initView() {
        val state = ImmersionBar.with(this)
        state.statusBarDarkFont(false)
        state.init()

        // Sizes the state_top spacer to the platform status bar height, since the status bar is
        // styled with light text over this page.
        val resources = Resources.getSystem()
        val statusBarHeight = resources.getDimensionPixelSize(
            resources.getIdentifier(
                "status_bar_height",
                "dimen",
                "android"
            )
        )
        binding.root.findViewById<View>(R.id.state_top)?.apply {
            val lp = layoutParams
            // Layout params are reassigned only when the height differs, which avoids a needless
            // layout request.
            if (lp.height != statusBarHeight) {
                lp.height = statusBarHeight
                layoutParams = lp
            }
        }
        // 加载广告
        if (cleanLength > 0 || cleanCount > 0) {
            // The ad loads only when the saved clean length or the clean count passed in is above
            // zero.
            AdLoaders.loadFeedAd(
                activity = this,
                adContainer = binding.a
            )
        }


        val title = intent.getStringExtra("title") ?: ""
        binding.f.text = title
        val lottieName = intent.getStringExtra("lottieName")
        // Without a name the animation set in the layout plays; with one, that asset is loaded
        // into lv_root_clean first.
        if (lottieName.isNullOrEmpty()) {
            binding.root.findViewById<LottieAnimationView>(R.id.lv_root_clean)?.playAnimation()
        } else {
            binding.root.findViewById<LottieAnimationView>(R.id.lv_root_clean)?.apply {
                setAnimation(lottieName)
            }
            binding.root.findViewById<LottieAnimationView>(R.id.lv_root_clean)?.playAnimation()
        }
        when (launchType) {
            1 -> {
                binding.c.visibility = View.VISIBLE
                // totalSize starts at 0, so the label first reads "0 B" until progress updates
                // arrive.
                updateSizeText(totalSize)
                val size = rootCleanPaths.size
                // flowOn moves only the flow body to IO; onCompletion here fires the done step
                // only when the cause is null, and the later catch handles a failure instead.
                cleanJob = flow {
                    DeleteRootCacheTask(
                        context = this@RootCleanActivity,
                        total = size
                    )
                }
                    .flowOn(Dispatchers.IO)  // 后台线程执行
                    .onEach { progress ->
                        // 调用更新 UI 的逻辑
                        RootCacheSizeCoroutine(this@RootCleanActivity)(progress)
                    }.onCompletion { if (it == null) DeleteRootCacheFlow(this@RootCleanActivity)() }.catch { e ->
                        DeleteRootCacheErrorTask(this@RootCleanActivity)
                    }
                    .launchIn(lifecycleScope)  // 自动绑定页面生命周期
            }

            2 -> {
                binding.c.visibility = View.GONE
                binding.e.visibility = View.GONE
                binding.b.visibility = View.GONE
                binding.d.visibility = View.VISIBLE
                binding.b.text = cleanCount.toString()
                startTime = System.currentTimeMillis()
                // In this branch catch comes before onCompletion, so the done step also runs after
                // an error has been handled.
                cleanJob = flow {
                    DeleteEmptyFolderTask(
                        context = this@RootCleanActivity
                    )
                }
                    .flowOn(Dispatchers.IO)  // 后台线程执行
                    .onEach { progress ->
                        // 调用更新 UI 的逻辑
                        UpdateEmptyFolderCountTask(this@RootCleanActivity).update(progress)
                    }.catch { e ->
                        DeleteEmptyFolderErrorTask(this@RootCleanActivity)
                    }
                    .onCompletion {
                        val time = System.currentTimeMillis() - startTime
                        // Keeps the page up for at least 3 seconds: work that ends after 1200 ms
                        // waits another 1800 ms before the done step.
                        if (time<=3000){
                          delay(3000-time)
                        }
                        DeleteEmptyFolderFlow(this@RootCleanActivity)()
                    }
                    .launchIn(lifecycleScope)  // 自动绑定页面生命周期
            }
        }

    }

    /**
     * Picks the largest unit under which the value stays below 1024, with two decimals: 1536 gives
     * "1.50" KB, 500 gives "500.00" B, and only zero shows a bare "0".
     */
    fun updateSizeText(totalSize: Long) {
        val df = DecimalFormat("0.00")
        if (totalSize == 0L) {
            binding.b.text = "0"
            binding.c.text = "B"
        } else if (totalSize < 1024) { // 小于1KB
            binding.b.text = df.format(totalSize.toDouble())
            binding.c.text = "B"
        } else if (totalSize < 1024 * 1024) { // 小于1MB
            binding.b.text = df.format(totalSize / 1024.0)
            binding.c.text = "KB"
        } else if (totalSize < 1024 * 1024 * 1024) { // 小于1GB
            binding.b.text = df.format(totalSize / (1024.0 * 1024))
            binding.c.text = "MB"
        } else { // GB级别
            binding.b.text = df.format(totalSize / (1024.0 * 1024 * 1024))
            binding.c.text = "GB"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a flow that is still running and drops the reference, so its progress and
        // completion steps cannot touch the views afterwards.
        cleanJob?.cancel()
        cleanJob = null
    }
}
