/*
 * Lists apps that have not been used since boot and lets the user uninstall them. lazyLoadData
 * reads the cached app scan on the IO dispatcher. It drops each package that usage stats show in
 * use, then adds the remaining rows to apps on the main thread. An uninstall tap opens the system
 * delete screen. A PackageEvent then removes the row and sets needsRefresh, and onActivityResult
 * reads that flag to choose the toast. So the event must arrive before the activity result for a
 * success to be reported.
 */
package com.jallenia.clear.ui.fragment

import android.app.usage.UsageStatsManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import app.ad2.AdLoaders
import app.util.EmptyViewHelper
import app.util.FileCacheManager
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.AppInformationAdapter
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.databinding.LayoutAppUninstallBinding
import com.didichuxing.doraemonkit.util.ToastUtils
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import beans.AppInfoBean
import event.PackageEvent

class RarelyAppListFragment : BaseLazyFragment<BaseViewModel<*>, LayoutAppUninstallBinding>() {
    /**
     * Set only by removePackage and cleared by onActivityResult, so it records that a row was
     * removed since the last uninstall result.
     */
    var needsRefresh = false
    val apps: ArrayList<AppInfoBean> = ArrayList()

    lateinit var mAdapter: AppInformationAdapter

    override fun getLayoutId(): Int = R.layout.layout_app_uninstall

    override fun initView() {
        AdLoaders.loadFeedAd(requireActivity(), getBinding().appUninstallAd)
        EventBus.getDefault().register(this)

    }

    /**
     * Reads apps[position] when invoked, not when built, so the position must still be valid then;
     * request code 1 is the one onActivityResult checks.
     */
    class UninstallAppAction(private val fragment: RarelyAppListFragment, private val position: Int) : () -> Unit {
        override fun invoke() {
            fragment.startActivityForResult(Intent(Intent.ACTION_DELETE, Uri.parse("package:" + fragment.apps[position].packageName)), 1)
        }
    }

    override fun lazyLoadData() {
        mAdapter = AppInformationAdapter(apps)
        getBinding().recyclerView.adapter = mAdapter

        mAdapter.addChildClickViewIds(R.id.btn_uninstall)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.btn_uninstall) {
                UninstallAppAction(this, position).invoke()
            }
        }

        // Rows are added to apps only by the coroutine below, so on a first load this shows the
        // empty view until they arrive.
        if (mAdapter.data.isEmpty()) {
            EmptyViewHelper.showDefaultEmptyView(requireContext(), mAdapter)
        }

        //  从缓存获取扫描结果
        val fragment = this

        launch(Dispatchers.IO) {
            val list = FileCacheManager.instance.getCachedList("APP_KEY")
            val usageStatsManager = fragment.requireActivity().getSystemService(UsageStatsManager::class.java) as UsageStatsManager
            // The window starts at boot: wall time minus time since boot, e.g. 10:00 with 2 hours
            // of uptime gives 08:00 to 10:00, so only use since the last restart counts.
            val map = usageStatsManager.queryAndAggregateUsageStats(
                System.currentTimeMillis() - SystemClock.elapsedRealtime(),
                System.currentTimeMillis()
            )
            val unusedApps = ArrayList<FileBean>()
            unusedApps.addAll(list)
            // 开机以来在前台出现过的应用不算少用，从列表中去掉
            for (entry in map!!.entries) {
                val stats = entry.value
                // API 29 and above test totalTimeVisible, older versions totalTimeInForeground;
                // matches are removed from the copy unusedApps, so iterating list is unaffected.
                if (Build.VERSION.SDK_INT >= 29) {
                    if (stats.totalTimeVisible > 0L) {
                        for (bean in list) {
                            if (bean.packageName == stats.packageName) {
                                unusedApps.remove(bean)
                            }
                        }
                    }
                    continue
                }
                if (stats.totalTimeInForeground > 0L) {
                    for (bean in list) {
                        if (bean.packageName == stats.packageName) {
                            unusedApps.remove(bean)
                        }
                    }
                }
            }
            val pm = fragment.requireContext().packageManager
            val rows = ArrayList<AppInfoBean>()
            for (bean in unusedApps) {
                // A package that can no longer be found still gets a row, with an empty version
                // name, instead of failing the load.
                val versionName = try { pm.getPackageInfo(bean.packageName, 0).versionName } catch (e: Exception) { null }
                rows.add(AppInfoBean(bean.size, bean.name, versionName ?: "", bean.packageName))
            }

            // Rows are built on the IO thread, so apps and the adapter are updated only here on
            // the main thread.
            withContext(Dispatchers.Main) {
                // ✅ 更新 UI
                fragment.apps.addAll(rows)
                fragment.mAdapter.notifyDataSetChanged()
                if (fragment.apps.size == 0) {

                    EmptyViewHelper.showDefaultEmptyView(fragment.requireContext(), fragment.mAdapter)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun removePackage(event: PackageEvent) {
        val packageName = event.packageName
        if (packageName.isNotEmpty()) {

            // Remove from the list and update adapter
            val index = apps.indexOfLast { it.packageName == packageName }
            // indexOfLast gives -1 when no row matches, so events for packages not in this list
            // change nothing.
            if (index >= 0 && index < apps.size) {
                apps.removeAt(index)
                mAdapter.notifyItemRemoved(index)
                needsRefresh = true
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == 1) {
            // Success is judged by needsRefresh, not resultCode, and only that path loads the
            // interstitial ad.
            if (needsRefresh) {
                // 回调中：应用列表发生了变化
                ToastUtils.showShort("卸载成功")
                needsRefresh = false

                AdLoaders.loadInterstitialAd(requireActivity())


            } else {
                // 回调中：应用列表未发生变化
                ToastUtils.showShort("卸载失败")
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with the registration in initView so PackageEvents stop reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this)
    }
}
