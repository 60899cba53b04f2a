/*
 * Shows the apps that hold one permission, as sent by PermissionListActivity. The "permissionData"
 * bundle supplies the title, the tip text and the package names, and each name is wrapped in a
 * PackageBean for the adapter. Item clicks go to ItemClickHandler, and the back icon leaves
 * through onBackPressed.
 */
package com.jallenia.clear.ui.activity

import app.callback.ItemClickHandler
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.PermissionAppAdapter
import com.jallenia.clear.databinding.ActivityPermissionAppListBinding
import com.gyf.immersionbar.ImmersionBar
import com.whxm.memorycleanerking.R

import model.PackageBean

import java.util.ArrayList

class PermissionAppListActivity : BaseAdActivity<BaseViewModel<*>, ActivityPermissionAppListBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_permission_app_list
    }
    val appPermissions = ArrayList<PackageBean>()
    private lateinit var adapter: PermissionAppAdapter
    override fun initView() {
        val bundle = intent.getBundleExtra("permissionData")
        getBinding().tvTitle.text = bundle?.getString("permissionTitle")
        getBinding().tvTips.text = bundle?.getString("permissionTips")

        // A missing bundle or list leaves appPermissions empty, so no rows appear; a null entry
        // inside the list throws at the !!.
        bundle?.getStringArrayList("appPermissionList")?.forEach {
            appPermissions.add(PackageBean(it!!))
        }
        adapter = PermissionAppAdapter(R.layout.item_app_list, appPermissions)
        adapter.setOnItemClickListener(ItemClickHandler(1, this))
        getBinding().recyclerView.adapter = adapter
        getBinding().ivBack.setOnClickListener {
            onBackPressed()
        }
        // 指定包名下初始化沉浸式状态栏
        if(packageName == "com.csxm.cleanpunchy"){
            val immersionBar = ImmersionBar.with(this)
            immersionBar.statusBarDarkFont(true)
            immersionBar.init()
        }
    }

    companion object {
        const val DEFAULT_TAG = 0
    }
}
