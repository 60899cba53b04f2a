/*
 * Builds a tab screen with a four-column grid of quick tools and a vertical list of special
 * cleaning features, both filled from ItemModel lists whose titles are also the keys that
 * handleSpecialClick matches on. initView places the status-bar spacer and wires the two header
 * buttons, and lazyLoadData fills the grid, loads a feed ad into flAd and then builds the special
 * list. handleSpecialClick throttles taps through the shared ClickThrottle timestamp, logs an
 * analytics event for six of its ten names, checks usage-access or notification access where a
 * feature needs it, and opens the matching activity. onResume, when all-files access is held,
 * starts the file cache scan, rebuilds the special list and refreshes scanItems from the "APP_KEY"
 * cache, which the location entry later copies into locationItems.
 */
package com.jallenia.clear.ui.fragment

import app.callback.GroupedClickListener
import app.callback.GroupedViewClickListener
import app.callback.NotificationListenerAction
import app.callback.NotificationPermissionAction
import app.callback.SpecialItemClickListener
import app.callback.ToolItemClickListener
import android.app.AppOpsManager
import android.content.Intent
import android.content.res.Resources
import android.os.Process
import android.provider.Settings
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.ClickThrottle
import app.util.FileCacheManager
import app.util.NotificationPermission
import animation.PermissionUtil
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.App
import com.jallenia.clear.adapter.MainSpecialAdapter
import com.jallenia.clear.adapter.MainToolsAdapter
import com.jallenia.clear.databinding.FragmentPhoneSpecialBinding
import com.jallenia.clear.ui.activity.AppUninstallActivity
import com.jallenia.clear.ui.activity.CleanAdPlugScanActivity
import com.jallenia.clear.ui.activity.MainImageClearActivity
import com.jallenia.clear.ui.activity.MainLocationListActivity
import com.jallenia.clear.ui.activity.MainVideoClearActivity
import com.jallenia.clear.ui.activity.NotificationManagerActivity
import com.jallenia.clear.ui.activity.QQClearActivity
import com.jallenia.clear.ui.activity.RepeatBixFileClearActivity
import com.jallenia.clear.ui.activity.TrashClearActivity
import com.jallenia.clear.ui.activity.WXClearActivity
import com.didichuxing.doraemonkit.util.LogUtils
import com.umeng.analytics.MobclickAgent
import com.whxm.memorycleanerking.R
import dialog.DialogUtils
import dialog.ShowPermissionDialog
import app.ad2.AdLoaders
import analytics.AnalyticsConstants
import model.FileItem
import model.ItemModel

/**
 * Screen content is loaded lazily by the base class, so both adapters exist only after
 * lazyLoadData has run.
 */
class PhoneSpecialFragment : BaseLazyFragment<BaseViewModel<*>, FragmentPhoneSpecialBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_phone_special

    /**
     * Assigned in lazyLoadData; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mFunctionAdapter: MainToolsAdapter
    /**
     * Replaced with a new adapter on every setupSpecialList call, not updated in place.
     */
    lateinit var mClearAdapter: MainSpecialAdapter
    
    var toolItems = ArrayList<ItemModel>()

    override fun initView() {

        // The cast throws ClassCastException unless statusBar's params are
        // FrameLayout.LayoutParams, and getDimensionPixelSize throws Resources.NotFoundException
        // if the platform "status_bar_height" dimen is not found, since getIdentifier then returns
        // 0.
        val lp = requireBinding().statusBar.layoutParams as FrameLayout.LayoutParams
        lp.topMargin =
            Resources.getSystem().getDimensionPixelSize(Resources.getSystem()
                .getIdentifier("status_bar_height", "dimen", "android"))
        // Assigning the params back requests a new layout, so the top margin takes effect.
        requireBinding().statusBar.layoutParams = lp

        requireBinding().btnLeft.setOnClickListener(GroupedClickListener(1, this))

        requireBinding().btnRight.setOnClickListener(GroupedViewClickListener(1, this))
    }

    /**
     * Each title here equals a branch label in handleSpecialClick, which matches on the exact
     * string; renaming one side alone leaves that tile with no matching branch.
     */
    override fun lazyLoadData() {
        // 初始化小功能列表
        toolItems = arrayListOf(
            ItemModel(R.mipmap.ic_clear_wx, "微信清理"),
            ItemModel(R.mipmap.ic_clear_qq, "QQ清理"),
            ItemModel(R.mipmap.ic_clear_trash, "垃圾清理"),
            ItemModel(R.mipmap.ic_clear_ad, "广告清理")
        )
        // Four columns for four tools gives a single row.
        requireBinding().rvTools.layoutManager = GridLayoutManager(requireContext(), 4)
        mFunctionAdapter = MainToolsAdapter(toolItems)
        mFunctionAdapter.setOnItemClickListener(ToolItemClickListener(this))
        requireBinding().rvTools.adapter = mFunctionAdapter

        // 广告加载
        AdLoaders.loadFeedAd(requireActivity(), requireBinding().flAd)

        // Runs after the grid and ad setup, so the special list is built last on first load.
        setupSpecialList()
    }

    /**
     * Rebuilds specialItems and a fresh adapter each call; it runs from lazyLoadData and again
     * from every onResume that holds all-files access.
     */
    fun setupSpecialList() {
        specialItems = arrayListOf(
            ItemModel(R.mipmap.ic_clear_location, "位置隐私清理", "维护隐私安全"),
            ItemModel(R.mipmap.ic_clear_file, "重复文件清理", "释放手机空间"),
            ItemModel(R.mipmap.ic_clear_notify, "通知栏清理", "释放手机空间"),
            ItemModel(R.mipmap.ic_clear_app, "应用卸载", "释放手机空间"),
        )
        requireBinding().rvSpecial.layoutManager = LinearLayoutManager(requireContext())
            mClearAdapter = MainSpecialAdapter(R.layout.item_main_special, specialItems)
        mClearAdapter.setOnItemClickListener(SpecialItemClickListener(this))
        requireBinding().rvSpecial.adapter = mClearAdapter
    }


    // 主列表：位置隐私清理 / 重复文件清理 / 通知栏清理 / 应用卸载
    var specialItems = ArrayList<ItemModel>()

    /**
     * Holds the paths copied from the "APP_KEY" cache; read by the location branch through
     * locationItems.
     */
    private val scanItems = arrayListOf<FileItem>()
    /**
     * Refills only when the item count differs from the cache's count. For example, 3 held items
     * against 5 cached ones clears the list and adds all 5 paths, while a cache with the same
     * count but different paths leaves scanItems as it was.
     */
    fun loadScanItems() {
        // 清空之前的缓存
        if (scanItems.size != FileCacheManager.instance.getCachedList("APP_KEY").size) {
            scanItems.clear()
            // 直接使用 FileCacheManager.instance 获取文件列表
            val cachedList = FileCacheManager.instance.getCachedList("APP_KEY")
            // 转换数据类型
            cachedList.forEach { fileBean ->
                scanItems.add(FileItem(fileBean.path))
            }
        }
    }

    /**
     * Filled only in the location branch, from scanItems, under the same count comparison against
     * the cache.
     */
    private val locationItems = arrayListOf<FileItem>()

    // 按功能名称分发点击
    fun handleSpecialClick(name: String) {
        val currentTime = System.currentTimeMillis()
        // The timestamp is stored even when the tap is rejected, so taps at 0, 800 and 1600 ms
        // open only the first: 800 - 0 and 1600 - 800 are both under 1000.
        val isFastClick = currentTime - ClickThrottle.lastClickTime < 1000L // 1秒内不允许重复点击
        ClickThrottle.lastClickTime = currentTime
        if (isFastClick) {
            return
        }

        // There is no else branch, so an unmatched name does nothing, though the throttle
        // timestamp has already moved.
        when (name) {
            "QQ清理" -> {
                // Analytics runs inside try so a logging failure still lets the screen open.
                try {
                    LogUtils.e("MobClickEvent", "qq_clean_click")
                    MobclickAgent.onEvent(App.getInstance(), "qq_clean_click", AnalyticsConstants.eventLabel)
                }catch (e:Exception){
                    e.printStackTrace()
                }
                val intent = Intent(requireContext(), QQClearActivity::class.java)
                intent.putExtra("adType","null")
                requireContext().startActivity(intent)
            }

            "微信清理" -> {
                try {
                    LogUtils.e("MobClickEvent", "wechat_cleaning_click")
                    MobclickAgent.onEvent(App.getInstance(), "wechat_cleaning_click", AnalyticsConstants.eventLabel)
                }catch (e:Exception){
                    e.printStackTrace()
                }
                val intent = Intent(requireContext(), WXClearActivity::class.java)
                intent.putExtra("adType","null")
                requireContext().startActivity(intent)
            }

            "垃圾清理" -> {
                val intent = Intent(requireContext(), TrashClearActivity::class.java)
                startActivity(intent)
            }

            "图片清理" -> {
                try {
                    LogUtils.e("MobClickEvent", "picture_clear_click")
                    MobclickAgent.onEvent(App.getInstance(), "picture_clear_click", AnalyticsConstants.eventLabel)
                }catch (e:Exception){
                    e.printStackTrace()
                }
                startActivity(Intent(requireContext(), MainImageClearActivity::class.java))
            }

            "视频清理" -> {
                try {
                    LogUtils.e("MobClickEvent", "video_clear_click")
                    MobclickAgent.onEvent(App.getInstance(), "video_clear_click", AnalyticsConstants.eventLabel)
                }catch (e:Exception){
                    e.printStackTrace()
                }
                startActivity(Intent(requireContext(), MainVideoClearActivity::class.java))
            }

            "广告清理" -> {
                CleanAdPlugScanActivity.launch(requireContext())
            }

            "应用卸载" -> {
                try {
                    LogUtils.e("MobClickEvent", "uninstall_app_click")
                    MobclickAgent.onEvent(App.getInstance(), "uninstall_app_click", AnalyticsConstants.eventLabel)
                }catch (e:Exception){
                    e.printStackTrace()
                }

                // AppOpsManager mode 0 is MODE_ALLOWED; any other mode, including the default,
                // counts as not granted and shows the permission dialog first.
                val appOps = App.getInstance().getSystemService("appops") as AppOpsManager
                if (appOps.checkOpNoThrow("android:get_usage_stats", Process.myUid(),
                        App.getInstance().packageName) != 0) {
                    val context = requireContext()
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.fragment_request_useage_permission_dialog, null)
                    // Throws ClassCastException if the host is not an AppCompatActivity; the
                    // isFinishing check keeps the dialog off an activity that is closing.
                    val activity = context as AppCompatActivity
                    if (!activity.isFinishing) {
                        // ShowPermissionDialog is handed to runOnUiThread as a Runnable; its
                        // trailing lambda opens the same uninstall screen as the granted path.
                        activity.runOnUiThread(ShowPermissionDialog(context, false, "使用情况", view, null) {
                            startActivity(Intent(requireContext(), AppUninstallActivity::class.java))
                        })
                    }
                } else {
                    startActivity(Intent(requireContext(), AppUninstallActivity::class.java))
                }
            }
            "重复文件清理" -> {
                startActivity(Intent(requireContext(), RepeatBixFileClearActivity::class.java))
            }
            "位置隐私清理" ->{
                // Refreshes scanItems from the cache before locationItems is compared and copied,
                // so the dialog gets the latest scanned paths.
                loadScanItems()
                if (locationItems.size != FileCacheManager.instance.getCachedList("APP_KEY").size) {
                    locationItems.clear()
                    locationItems.addAll(scanItems)
                }
                requireActivity() as AppCompatActivity
                parentFragmentManager
                // Only the paths of locationItems reach the dialog; its trailing lambda opens the
                // location list.
                DialogUtils.setDialogData(
                    true,false,false,
                    "正在扫描中...",
                    "INSPECT",
                    "lottie_location_clear.json",
                    "lottie_location_clear.json",
                    "清理完成",
                    locationItems.map { it.path }
                ) {
                    // The location list reads the photos' locations and ends on the same result
                    // page when none has one.
                    startActivity(Intent(requireContext(), MainLocationListActivity::class.java))
                }
            }
            "通知栏清理" -> {
                try {
                    LogUtils.e("MobClickEvent", "notification_cleaning_click")
                    MobclickAgent.onEvent(App.getInstance(), "notification_cleaning_click", AnalyticsConstants.eventLabel)
                }catch (e:Exception){
                    e.printStackTrace()
                }
                // Two checks run in order: the notification permission first, then whether this
                // package is among the enabled notification listeners.
                if (NotificationPermission.isGranted(requireContext())) {
                    val packageName = App.getInstance().packageName
                    // The secure setting is null when no listener is enabled, which the null check
                    // below treats as not enabled.
                    val listeners = Settings.Secure.getString(App.getInstance().contentResolver,
                        "enabled_notification_listeners")
                    // 检查本应用是否已获得通知使用权
                    val listenerEnabled = listeners != null && listeners.contains(packageName!!)
                    if (listenerEnabled) {
                        startActivity(Intent(requireContext(), NotificationManagerActivity::class.java))
                    } else {
                        val context = requireContext()
                        val view = LayoutInflater.from(context)
                            .inflate(R.layout.fragment_request_useage_permission_dialog, null)
                        val activity = context as AppCompatActivity
                        if (!activity.isFinishing) {
                            // Listener access is missing here, so the dialog carries
                            // NotificationListenerAction; the branch below, where the permission
                            // itself is missing, uses NotificationPermissionAction instead.
                            activity.runOnUiThread(ShowPermissionDialog(context, false, "通知权限", view, null,
                                NotificationListenerAction(this, 0)))
                        }
                    }
                } else {
                    val context = requireContext()
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.fragment_request_useage_permission_dialog, null)
                    val activity = context as AppCompatActivity
                    if (!activity.isFinishing) {
                        activity.runOnUiThread(ShowPermissionDialog(context, false, "通知权限", view, null,
                            NotificationPermissionAction(0, this)))
                    }
                }
            }
        }
    }

    /**
     * Runs on every resume; nothing is refreshed without MANAGE_EXTERNAL_STORAGE.
     */
    override fun onResume() {
        super.onResume()
        // 检查存储权限
        if (PermissionUtil.hasPermission(requireContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            // 如果有权限，启动文件扫描
            FileCacheManager.instance.startObservable(requireContext())
            // Rebuilding here replaces the special list adapter on each resume that holds the
            // permission.
            setupSpecialList()

            // Brings scanItems in line with the cache count after the scan has been started.
            loadScanItems()
        }
    }
}
