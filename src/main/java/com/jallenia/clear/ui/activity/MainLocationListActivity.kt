/*
 * Runs the location-privacy screen: a title bar, a tip text with colored spans, a help toggle, and
 * two start buttons that open StartDialogFragment. initView starts ReloadLocationJob inside
 * launch, and the check on locationGroups runs only after run() returns. On every onResume, when
 * PermissionChecker reports MANAGE_EXTERNAL_STORAGE as granted, FileCacheManager's observable is
 * started for this activity and locationResults is rebuilt from the cached "APP_KEY" list.
 * deleteListHolder parses the saved "location_delete_list" JSON only when its value is first read.
 */
package com.jallenia.clear.ui.activity

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import animation.PermissionChecker
import app.ad2.AdLoaders
import app.util.FileCacheManager
import app.util.ResultNavigator
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.ImageLocationNewAdapter
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.databinding.ActivityMainLocationListBinding
import com.jallenia.clear.model.CommonLocationItemModel
import com.jallenia.clear.model.CommonLocationModel
import app.clean.callback.ReloadLocationJob
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.whxm.memorycleanerking.R
import prefs.AppPrefs
import model.FileItem
import kotlinx.coroutines.launch
import java.util.TreeMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 位置隐私
 */
class MainLocationListActivity :
    BaseAdActivity<BaseViewModel<*>, ActivityMainLocationListBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_main_location_list

    var locationAdapter: ImageLocationNewAdapter? = null
    var pendingCount = 0
    private var loadedOnce = false
    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        binding.titleLayout.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        binding.titleLayout.findViewById<TextView>(R.id.tv_title).text = "位置隐私风险"
        binding.titleLayout.findViewById<TextView>(R.id.tv_right).setOnClickListener {
            StartDialogFragment().show(supportFragmentManager, "StartFragment")
        }
        val ssb =
            SpannableString("图片中含有位置信息，涉及家庭与公司地址、去过的地方以及行动轨迹等隐私信息，请注意使用安全。")
        // The 45-character tip gets three spans with exclusive ends: #333333 over 0–11, #FC802D
        // over 12–31, which covers the phrase naming home and work addresses, places visited and
        // movement tracks, and #333333 again over 31–45.
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#333333")),
            0,
            11,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#FC802D")),
            12,
            31,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#333333")),
            31,
            45,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvPrivacyTip.text = ssb
        binding.butHelp.setOnClickListener {
            // The !! calls throw if iv_hint, layout_working or layout_safe is absent from this
            // layout. The tap switches to the safe state, and tapping layout_safe switches back
            // and closes the screen.
            val tvMessage = this.findViewById<TextView>(R.id.iv_hint)!!
            val layoutWorking = this.findViewById<View>(R.id.layout_working)!!
            val layoutSafe = this.findViewById<View>(R.id.layout_safe)!!
            tvMessage.visibility = View.VISIBLE
            layoutWorking.visibility = View.GONE
            layoutSafe.visibility = View.VISIBLE
            layoutSafe.setOnClickListener {
                tvMessage.visibility = View.GONE
                layoutWorking.visibility = View.VISIBLE
                layoutSafe.visibility = View.GONE
                finish()
            }
            binding.layoutWorking.visibility = View.GONE
        }


        binding.butStartClear.setOnClickListener {
            StartDialogFragment().show(this@MainLocationListActivity.supportFragmentManager, "StartFragment")
        }

        // Reads the photos' locations; when none has one, this opens the result page and
        // finishes the activity.
        launch {
            ReloadLocationJob(this@MainLocationListActivity).run()
            // 没有含位置信息的图片时直接进入结果页
            if (locationGroups.isEmpty()) {
                LocationCleanDoneAction(this@MainLocationListActivity).invoke()
            }
        }
    }
    val locationGroups = TreeMap<String, MutableList<CommonLocationModel>>()
    val locationItems = ArrayList<CommonLocationItemModel>()
    val imageFiles: CopyOnWriteArrayList<FileBean> =
        FileCacheManager.getInstance().getCachedList("IMAGE_KEY")
    val locationResults = ArrayList<FileItem>()
    val pendingLocations = ArrayList<FileItem>()
    /**
     * Parsed once, on the first read of deleteListHolder.value. An empty stored text gives a new
     * empty list; otherwise Gson reads the JSON under "location_delete_list" into a list of
     * CommonLocationModel.
     */
    val deleteListHolder = lazy {
        val savedData = AppPrefs.getString("location_delete_list", "")
        if (savedData.isEmpty()) {
            ArrayList<CommonLocationModel>()
        } else {
            Gson().fromJson<ArrayList<CommonLocationModel>>(
                savedData,
                object : TypeToken<MutableList<CommonLocationModel>>() {}.type
            ) as ArrayList<CommonLocationModel>
        }
    }

    fun refreshAppItems() {
        // Compares sizes only: with 5 cached apps and 3 results, the list is cleared and refilled
        // with 5 FileItem built from package names, while an equal count with different packages
        // leaves it unchanged.
        if (locationResults.size != FileCacheManager.getInstance().getCachedList("APP_KEY").size) {
            locationResults.clear()
            FileCacheManager.getInstance().getCachedList("APP_KEY").forEach {
                locationResults.add(FileItem(it.packageName))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!loadedOnce) {
            loadedOnce = true
            AdLoaders.loadInterstitialAd(this)
        }
        // This check runs on every resume, so granting the permission and coming back starts the
        // observable and refreshes the app items; without the permission both steps are skipped.
        if (PermissionChecker.isGranted(
                this@MainLocationListActivity,
                "android.permission.MANAGE_EXTERNAL_STORAGE"
        )) {
            val vm = (FileCacheManager.getInstance())
            vm.startObservable(this@MainLocationListActivity)
            refreshAppItems()
        }
    }
    /**
     * A function object, so it can be invoked like a lambda. It opens the result page with its
     * fixed titles, message and "lottie_optimize.json" animation, then finishes the activity so
     * back does not return to the scan.
     */
    class LocationCleanDoneAction(private val activity: MainLocationListActivity) :
        () -> Unit {
        override fun invoke() {
            ResultNavigator.startResultActivity(
                activity,
                "位置隐私完成",
                "位置隐私扫描完成",
                "暂无发现可疑文件，您的手机很健康！",
                "lottie_optimize.json",
                "位置隐私清理"
            )
            activity.finish()
        }
    }
}
