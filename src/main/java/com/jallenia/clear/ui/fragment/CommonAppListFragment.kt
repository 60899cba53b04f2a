/*
 * Lists the cached apps that the usage stats since boot show as used, each with its installed
 * version name. The stats query and package lookups run on IO, and the result is added to appList
 * on the main thread. Uninstalling uses request code 1. A PackageEvent removes the row and sets
 * removed, and onActivityResult toasts success only if that happened before the result came back.
 */
package com.jallenia.clear.ui.fragment

import android.app.usage.UsageStatsManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import androidx.lifecycle.lifecycleScope
import app.callback.ClickDispatcher
import app.util.EmptyViewHelper
import app.util.FileCacheManager
import beans.AppInfoBean
import com.didichuxing.doraemonkit.util.ToastUtils
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.AppInformationAdapter
import com.jallenia.clear.databinding.LayoutAppUninstallBinding
import com.whxm.memorycleanerking.R
import event.PackageEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * "常用软件" tab of AppUninstallActivity: the indexed apps used since boot (the complement of
 * RarelyAppListFragment). A row's uninstall button asks first (ClickDispatcher), then fires
 * ACTION_DELETE; PackageEvent removes the row.
 */
class CommonAppListFragment : BaseLazyFragment<BaseViewModel<*>, LayoutAppUninstallBinding>() {
    /**
     * Backs the adapter and is indexed by UninstallAppAction. It is only changed on the main
     * thread.
     */
    val appList = ArrayList<AppInfoBean>()
    /**
     * Set by removePackage. onActivityResult reads it and then resets it for the next uninstall.
     */
    private var removed = false
    private lateinit var mAdapter: AppInformationAdapter

    override fun getLayoutId(): Int = R.layout.layout_app_uninstall

    override fun isRegisterEventBus(): Boolean = true

    override fun initView() {}

    /**
     * position is the row clicked. The package name is read from appList when the action runs.
     */
    class UninstallAppAction(private val fragment: CommonAppListFragment, private val position: Int) : () -> Unit {
        override fun invoke() {
            fragment.startActivityForResult(Intent(Intent.ACTION_DELETE, Uri.parse("package:" + fragment.appList[position].packageName)), 1)
        }
    }

    override fun lazyLoadData() {
        mAdapter = AppInformationAdapter(appList)
        getBinding().recyclerView.adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.btn_uninstall)
        mAdapter.setOnItemChildClickListener(ClickDispatcher(this))
        val context = requireContext()
        lifecycleScope.launch(Dispatchers.IO) {
            // The window starts at boot time: now minus elapsedRealtime. For example, 1_000_000 -
            // 200_000 starts it at 800_000 ms.
            val usage = context.getSystemService(UsageStatsManager::class.java).queryAndAggregateUsageStats(
                System.currentTimeMillis() - SystemClock.elapsedRealtime(), System.currentTimeMillis()
            )
            val used = usage.values.filter {
                // API 29 and later use visible time, and older versions use foreground time. A
                // package with zero time is treated as unused.
                if (Build.VERSION.SDK_INT >= 29) it.totalTimeVisible > 0L else it.totalTimeInForeground > 0L
            }.map { it.packageName }
            val pm = context.packageManager
            val loaded = ArrayList<AppInfoBean>()
            for (bean in FileCacheManager.instance.getCachedList("APP_KEY")) {
                if (bean.packageName !in used) continue
                // A package that is not installed makes getPackageInfo throw. Its row then shows
                // an empty version.
                val versionName = try { pm.getPackageInfo(bean.packageName, 0).versionName } catch (e: Exception) { null }
                loaded.add(AppInfoBean(bean.size, bean.name, versionName ?: "", bean.packageName))
            }
            // appList and the adapter are touched only on the main thread.
            withContext(Dispatchers.Main) {
                appList.addAll(loaded)
                mAdapter.notifyDataSetChanged()
                if (appList.isEmpty()) EmptyViewHelper.showDefaultEmptyView(context, mAdapter)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun removePackage(event: PackageEvent) {
        // Takes the last row with this package. If no row matches, nothing changes and removed
        // stays false.
        val index = appList.indexOfLast { it.packageName == event.packageName }
        if (index >= 0) {
            appList.removeAt(index)
            mAdapter.notifyItemRemoved(index)
            removed = true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Code 1 is UninstallAppAction's request. The toast relies on the PackageEvent arriving
        // before this result, not on resultCode.
        if (requestCode == 1) {
            ToastUtils.showShort(if (removed) "卸载成功" else "卸载失败")
            removed = false
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
