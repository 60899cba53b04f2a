/*
 * Lists the installed apps stored under the "APP_KEY" cache entry so the user can choose apps to
 * uninstall. loadData waits two seconds, maps each cached entry to an UninstallAppInfo and binds
 * the list to the adapter, while initView sets the back button to open the settings screen.
 */
package com.jallenia.clear.ui.activity

import android.content.Intent
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.UninstallAppAdapter
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.databinding.ActivityUninstallAppListBinding
import com.whxm.memorycleanerking.R
import app.util.FileCacheManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.UninstallAppInfo
import java.util.ArrayList

class UninstallAppListActivity : BaseAdActivity<BaseViewModel<*>, ActivityUninstallAppListBinding>() {


    companion object {
        private const val DEFAULT_INDEX = 0
    }

    private lateinit var mUninstallAppList: MutableList<UninstallAppInfo>
    private lateinit var mUninstallAppAdapter: UninstallAppAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_uninstall_app_list
    }

    override fun initView() {
        // Back opens the settings screen explicitly before closing this screen.
        binding.ivBack.setOnClickListener {
            startActivity(Intent(this, UserSettingsActivity::class.java))
            finish()
        }
    }

    override fun loadData() {
        launch {
            // The list and adapter fields are lateinit and are assigned only after this two-second
            // wait. Any code that reads them earlier would throw.
            delay(2000)
            val installedAppList = FileCacheManager.getInstance().
                getCachedList("APP_KEY")
             mUninstallAppList = ArrayList()
            installedAppList.forEach {
                // The app name comes from the cached entry's name field, not appName. Apps whose
                // cached name is empty show up with that empty name.
                mUninstallAppList.add(UninstallAppInfo(
                    appName = it.name,
                    packageName = it.packageName
                ))
            }
            mUninstallAppAdapter = UninstallAppAdapter(R.layout.item_uninstall_app_list, mUninstallAppList)
            binding.rvUninstall.adapter = mUninstallAppAdapter
        }
    }
}
