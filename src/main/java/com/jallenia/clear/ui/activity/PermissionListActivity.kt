/*
 * Lists a fixed set of sensitive permissions. Tapping one finds the installed apps that use it and
 * opens PermissionAppListActivity with the title, a count tip and the package names. collectApps
 * scans the installed packages again on every tap, so the result reflects the apps present at that
 * moment. An interstitial ad is requested during initView, and when it shows, a second one is
 * loaded. The back icon and the title both leave the screen.
 */
package com.jallenia.clear.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log


import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.PermissionAdapter
import com.jallenia.clear.databinding.ActivityPermissionListBinding
import com.whxm.memorycleanerking.R

import kotlinx.coroutines.launch

import model.PermissionBean

import java.util.ArrayList
import app.ad2.AdLoaders

class PermissionListActivity :
    BaseAdActivity<BaseViewModel<*>, ActivityPermissionListBinding>() {

    private lateinit var adapter: PermissionAdapter
    private lateinit var permissionGroups: ArrayList<PermissionBean>
    override fun getLayoutId() = R.layout.activity_permission_list

    override fun initView() {

        // Each PermissionBean holds a permission or group name, the label shown and an apps list
        // that starts empty and is filled on click. The location and camera entries use group
        // names, which collectApps maps to concrete permissions.
        permissionGroups =  arrayListOf(

            PermissionBean(
                Manifest.permission_group.LOCATION,
                "大致位置（基于网络）",
                ArrayList()
            ),
            PermissionBean(
                Manifest.permission_group.CAMERA,
                "拍摄照片和视频",
                ArrayList()
            ),
            PermissionBean(
                Manifest.permission.RECORD_AUDIO,
                "录音",
                ArrayList()
            ),
            PermissionBean(
                Manifest.permission.READ_CONTACTS,
                "读取通讯录",
                ArrayList()
            ),
            PermissionBean(
                Manifest.permission.WRITE_CONTACTS,
                "修改通讯录",
                ArrayList()
            ),
            PermissionBean(
                Manifest.permission.ANSWER_PHONE_CALLS,
                "接听来电",
                ArrayList()
            ),
            PermissionBean(
                Manifest.permission.READ_CALL_LOG,
                "读取通话记录",
                ArrayList()
            ),
            PermissionBean(
                Manifest.permission.READ_SMS,
                "读取短信",
                ArrayList()
            ),
            PermissionBean(
                Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE,
                "读取通知栏权限",
                ArrayList()
            )

    )
        adapter = PermissionAdapter(R.layout.item_permission_list, permissionGroups)



        getBinding().recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val bean = permissionGroups[position]
            // Cleared first so that tapping the same row again does not append duplicates; two
            // taps still leave one copy of each package.
            bean.apps.clear()
            bean.apps.addAll(collectApps(bean.permission))
            startActivity(Intent(this, PermissionAppListActivity::class.java).putExtra("permissionData", Bundle().apply {
                putString("permissionTitle", bean.title)
                // With 4 matching apps, the tip reads "共4个应用申请了此权限".
                putString("permissionTips", "共${bean.apps.size}个应用申请了此权限")
                putStringArrayList("appPermissionList", bean.apps)
            }))
        }
        launch {
        }
        // onAdShow logs and then loads another interstitial with empty callbacks; onAdLoaded logs
        // through PermissionListInitLogger.
        AdLoaders.loadInterstitialAd(this, onAdShow = {
            Log.e("permisson", "onShow Iniview11")
            AdLoaders.loadInterstitialAd(this, onAdShow = {}, onAdLoaded = {})
        }, onAdLoaded = PermissionListInitLogger)

        getBinding().ivBack.setOnClickListener {
            goBack()
        }
        getBinding().tvTitle.setOnClickListener {
            onBackPressed()

        }

    }
    /**
     * Installed apps (other than this one) whose manifest requests the permission, or for the
     * notification listener bind permission declares a service guarded by it; a group stands
     * for its location or camera permissions.
     */
    private fun collectApps(permission: String): List<String> {
        // This path matches the permission attribute of each declared service instead of requested
        // permissions, so services must be fetched with GET_SERVICES; a package with no services
        // has null services and counts as no match.
        if (permission == Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE) {
            return packageManager.getInstalledPackages(PackageManager.GET_SERVICES)
                .filter { it.packageName != packageName && it.services?.any { s -> s.permission == permission } == true }
                .map { it.packageName }
        }
        val wanted = when (permission) {
            // An app that requests either fine or coarse location is listed once, because any()
            // stops at the first match.
            Manifest.permission_group.LOCATION -> listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            Manifest.permission_group.CAMERA -> listOf(Manifest.permission.CAMERA)
            else -> listOf(permission)
        }
        // A package that requests nothing has null requestedPermissions, and the == true check
        // treats that as no match.
        return packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS)
            .filter { it.packageName != packageName && it.requestedPermissions?.any { p -> p in wanted } == true }
            .map { it.packageName }
    }

    private fun goBack() {
        super.onBackPressed()
    }

    companion object {
        const val DEFAULT_TAG = 0
        /**
         * Lets code outside the class trigger the private back navigation.
         */
        fun goBack(activity: PermissionListActivity) = activity.goBack()
    }
}
