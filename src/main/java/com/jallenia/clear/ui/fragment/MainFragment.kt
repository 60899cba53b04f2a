/*
 * Home screen fragment that hosts a five-page ViewPager of cleaning sections and eight shortcut
 * entries, each leading to a cleaning screen, a scan dialog or a permission prompt. On setup,
 * initView runs a once-per-day start check that picks the interstitial flow, wires the tip close
 * button, builds the pager, binds the shortcuts and then moves to a tab chosen from the stored
 * function states. Later, a PowerCoolingStepEvent from a finished function moves the pager to
 * another tab after a short wait. Ads load lazily into the feed slot, and each resume restyles the
 * status bar and starts file observation when all-files access is held.
 */
package com.jallenia.clear.ui.fragment

import android.Manifest
import android.app.ActivityManager
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Process
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.ad2.AdLoaders
import analytics.AnalyticsConstants
import prefs.AppPrefs
import ext.clickN2S
import app.util.FileCacheManager
import app.util.FuncStateStore
import animation.PermissionChecker
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.App
import com.jallenia.clear.adapter.ViewPagerFragmentAdapter
import com.jallenia.clear.databinding.FragmentMainBinding
import com.jallenia.clear.dialog.AgreementDialog
import com.jallenia.clear.ui.activity.ApkCleanerActivity
import com.jallenia.clear.ui.activity.BigFileClearActivity
import com.jallenia.clear.ui.activity.CleanAdPlugScanActivity
import com.jallenia.clear.ui.activity.DestroyFileActivity
import com.jallenia.clear.ui.activity.FindVirusActivity
import com.jallenia.clear.ui.activity.QQClearActivity
import com.jallenia.clear.ui.main.MainActivity
import com.jallenia.clear.view.weight.PageIndicatorListener
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.umeng.analytics.MobclickAgent
import com.whxm.memorycleanerking.R
import dialog.DialogUtils
import dialog.PermissionDialogPresenter
import event.PowerCoolingStepEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import model.FileItem

class MainFragment : BaseLazyFragment<BaseViewModel<*>, FragmentMainBinding>() {

    /**
     * Fetched once in initView and kept for the fragment's lifetime; it stays null until then.
     */
    private var activityManager: ActivityManager? = null
    /**
     * App entries rebuilt from the cached list under "APP_KEY" when func1 is tapped; their paths
     * feed the optimise dialog.
     */
    private val appItems = arrayListOf<FileItem>()
    /**
     * Copy of appItems, refreshed only when its size no longer matches the cached list.
     */
    private val appItemsCache = arrayListOf<FileItem>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_main
    }

    override fun initView() {
        if (activityManager == null) {
            activityManager =
                requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        }

        handleDailyStart()
        setupTipButton()
        setupViewPager()
        setupFunctionClicks()
        // Order matters: setupViewPager must give the pager its adapter before selectInitialTab
        // calls setCurrentItem.
        selectInitialTab()
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onFunctionFinished(event: PowerCoolingStepEvent) {
        // Delivered on the main thread by EventBus, since isRegisterEventBus returns true; the
        // work runs as a coroutine so the one-second wait in scrollToTabAfterDelay suspends
        // instead of blocking the UI thread.
        launch {
            scrollToTabAfterDelay(event, this@MainFragment)
        }
    }

    private fun handleDailyStart() {
        // The default of 0 means a first-ever start always takes the else branch, because
        // todayStart is far above zero.
        val lastStartTime = AppPrefs.get("MainLastStartTime", 0L)
        val currentTimeMillis = System.currentTimeMillis()
        // Rounds down to a whole day in epoch milliseconds, so the boundary is midnight UTC, not
        // local midnight; e.g. current = 3*86400000 + 5000 gives todayStart = 259200000.
        val todayStart = currentTimeMillis - currentTimeMillis % 86400000L
        // The last start already lies within the current day
        if (todayStart <= lastStartTime && lastStartTime < 86400000L + todayStart) {
            // Repeat start on the same day: the privacy agreement check runs only after the
            // interstitial finishes.
            AdLoaders.loadInterstitialAd(
                requireActivity(),
                onAdFinished = { showPrivacyAgreementDialog() }
            )
        } else {
            // First start of the day: the time is recorded so later starts today take the other
            // branch, the ad loads with no follow-up, and the tip banner and its close button are
            // shown.
            AppPrefs.put("MainLastStartTime", System.currentTimeMillis())
            AdLoaders.loadInterstitialAd(requireActivity())
            requireBinding().tipLayout.visibility = View.VISIBLE
            requireBinding().ivCloseTip.visibility = View.VISIBLE
        }
    }

    private fun setupTipButton() {
        val binding = requireBinding()
        binding.ivCloseTip.setOnClickListener {
            binding.tipLayout.visibility = View.GONE
            binding.ivCloseTip.visibility = View.GONE
        }
    }

    private fun setupViewPager() {
        val binding = requireBinding()
        val list = arrayListOf<Fragment>(
            PhoneClearFragment(), PhoneSpeedUpFragment(),
            PhoneWechatClearFragment(), //微信专清
            PhoneSafeFragment(),
            PhoneVideoClearFragment() //视频专清
        )
        // Page order fixes the tab indices used by scrollToTabAfterDelay and TabIndexResolver: 0
        // PhoneClearFragment, 1 PhoneSpeedUpFragment, 2 PhoneWechatClearFragment, 3
        // PhoneSafeFragment, 4 PhoneVideoClearFragment.
        val adapter = ViewPagerFragmentAdapter(childFragmentManager, list)
        binding.viewPager.adapter = adapter

        //viewpager灵敏度
        val mScrollerField = ViewPager::class.java.getDeclaredField("mFlingDistance")
        // Reflection on ViewPager's private minimum fling distance, set to 1 pixel so a very short
        // swipe with enough speed flips the page; getDeclaredField throws NoSuchFieldException if
        // the field is absent.
        mScrollerField.isAccessible = true
        mScrollerField.set(binding.viewPager, 1)

        val indicator = binding.indicator
        val viewPager = binding.viewPager
        // The indicator is sized from the adapter, so this must come after the adapter is set
        // above.
        indicator.pageCount = viewPager.adapter!!.count
        indicator.isLoop = false
        viewPager.addOnPageChangeListener(PageIndicatorListener(indicator))
    }

    private fun setupFunctionClicks() {
        val binding = requireBinding()
        binding.func1.clickN2S(2000L) {
            // Rebuilt only when the count differs from the cached list; equal counts keep the
            // earlier items.
            if (appItems.size != FileCacheManager.getInstance().getCachedList("APP_KEY").size) {
                appItems.clear()
                for (bean in FileCacheManager.getInstance().getCachedList("APP_KEY")) {
                    appItems.add(FileItem(bean.path))
                }
            }

            if (appItemsCache.size != FileCacheManager.getInstance().getCachedList("APP_KEY").size) {
                appItemsCache.clear()
                appItemsCache.addAll(appItems)
            }
            Log.e("MainActivity", "appNumber=${appItems.size}")
            // Analytics failures are caught and printed so they do not stop the scan dialog data
            // from being set.
            try {
                com.didichuxing.doraemonkit.util.LogUtils.e("MobClickEvent", "kartun_optimize_click"
                )
                MobclickAgent.onEvent(
                    App.instance,
                    "kartun_optimize_click",
                    AnalyticsConstants.eventParams
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            requireActivity() as AppCompatActivity
            parentFragmentManager
            // Passes the scan and done texts, the animation file names and the paths from
            // appItems, with ShowOptimizeDoneDialog as the callback.
            DialogUtils.setDialogData(
                false,
                false,
                false,
                "正在扫描中...",
                "GREEN_INSPECT",
                "lottie_slow_optimize.json",
                "lottie_slow_optimize.json",
                "优化已完成",
                appItems.map { it.path },
                ShowOptimizeDoneDialog(this)
            )
        }
        binding.func2.clickN2S(2000L) {
            startActivity(Intent(requireContext(), FindVirusActivity::class.java))
        }
        binding.func3.clickN2S(2000L) {
            // Usage access is read from the app-op; a result of 0 is AppOpsManager.MODE_ALLOWED,
            // and any other mode counts as not granted.
            val appOps = App.instance.getSystemService("appops") as AppOpsManager
            val hasPermission = appOps.checkOpNoThrow(
                "android:get_usage_stats",
                Process.myUid(),
                App.instance.packageName
            ) == 0
            if (hasPermission) {
                val activity = requireActivity()
                // Started through the activity, so the result for request 10001 goes to the
                // activity rather than to this fragment.
                activity.startActivityForResult(Intent(activity, DestroyFileActivity::class.java), 10001)
            } else {
                val context = requireContext()
                val onAllow = OpenDestroyFileAction(this)
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.fragment_request_useage_permission_dialog, null)
                // Assumes the host is an AppCompatActivity; the dialog is posted only if it is not
                // finishing, and OpenDestroyFileAction opens the screen once access is allowed.
                val activity = context as AppCompatActivity
                if (!activity.isFinishing) {
                    activity.runOnUiThread(
                        PermissionDialogPresenter(context, false, "使用情况", view, null, onAllow)
                    )
                }
            }
        }

        binding.func4.clickN2S(2000L) {
            try {
                com.didichuxing.doraemonkit.util.LogUtils.e("MobClickEvent", "qq_clean_click"
                )
                MobclickAgent.onEvent(
                    App.instance,
                    "qq_clean_click",
                    AnalyticsConstants.eventParams
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val context = requireContext()
            val intent = Intent(context, QQClearActivity::class.java)
            // The extra is the literal string "null", not a null value.
            intent.putExtra("adType", "null")
            context.startActivity(intent)
        }

        binding.func5.clickN2S(2000L) {
            try {
                com.didichuxing.doraemonkit.util.LogUtils.e("MobClickEvent", "installation_package_cleaning_click"
                )
                MobclickAgent.onEvent(
                    App.instance,
                    "installation_package_cleaning_click",
                    AnalyticsConstants.eventParams
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            startActivity(Intent(requireContext(), ApkCleanerActivity::class.java))
        }
        // Needs all-files access first, then usage access; UninstallClickHandler chains the two
        // checks.
        binding.func6.clickN2S(2000L, UninstallClickHandler(this))

        binding.func7.clickN2S(2000L) {
            startActivity(Intent(requireContext(), BigFileClearActivity::class.java))
        }

        binding.func8.clickN2S(2000L) {
            CleanAdPlugScanActivity.start(requireContext())
        }
    }

    override fun isRegisterEventBus(): Boolean = true

    override fun isImmersive(): Boolean {
        return true
    }

    private fun selectInitialTab() {
        // -1 marks that no tab is chosen yet; TabIndexResolver fills it in while walking every
        // function state.
        val selectedTab = Ref.IntRef()
        selectedTab.element = -1
        val tabIndexResolver = TabIndexResolver(selectedTab)
        FuncStateStore.funcStates.forEach { key, value -> tabIndexResolver(key, value) }
        // No state picked a tab, e.g. with an empty map, so the first page is used.
        if (selectedTab.element == -1) {
            selectedTab.element = 0
        }

        // 滚动到对应 Tab
        requireBinding().viewPager.setCurrentItem(selectedTab.element, true)
    }

    override fun lazyLoadData() {
        // Fills flAd with a feed ad when the base class triggers lazy loading.
        AdLoaders.loadFeedAd(
            requireActivity(),
            requireBinding().flAd
        )
    }

    private fun showPrivacyAgreementDialog() {
        // Only when the privacy agreement is not yet accepted; otherwise nothing is shown.
        if (!AdLocalCache.isPrivacyAgree()) {
            val dialog = AgreementDialog(requireActivity() as MainActivity, false).apply {
                onAgree = MainPrivacyAgreeRetryAction(this@MainFragment)
                onReject = FinishMainActivityAction(this@MainFragment)
            }
            ShowMainBannerAd(this)
            dialog.show(parentFragmentManager, "agreement")
        }
    }

    override fun onResume() {
        super.onResume()
        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
        // Runs on every resume, so access granted in system settings starts observation as soon as
        // the user returns.
        if (PermissionChecker.isGranted(requireContext(), Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            FileCacheManager.getInstance().startObservable(requireContext())
        }
    }
}
