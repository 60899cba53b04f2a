/*
 * Lists posted notifications grouped by app and counts them for the cleanup result. initView binds
 * the views and calls loadNotifications, which turns NotificationServices.notificationsByPackage
 * into header nodes and then rebuilds notificationGroups and removedCount. If the notification
 * permission is missing, it is requested, and handlePermissionResult either reloads or leaves. If
 * the permission is present, the lazily built adapter is attached to the list. Tapping back runs
 * NotificationCleanDoneAction, which opens the result screen and closes this one.
 */
package com.jallenia.clear.ui.activity

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import animation.PermissionChecker

import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.AdapterNotification
import com.jallenia.clear.databinding.ActivityNotificationManagerBinding
import com.jallenia.clear.service.NotificationServices
import com.whxm.memorycleanerking.R

import model.NotificationChildItem
import model.NotificationHeaderItem

import app.callback.ClickListener
import com.chad.library.adapter.base.entity.node.BaseNode

import provider.NotificationChildProvider
import provider.NotificationHeaderProvider

import java.util.ArrayList

class NotificationManagerActivity :
    BaseAdActivity<BaseViewModel<*>, ActivityNotificationManagerBinding>() {

    /**
     * Cleared and refilled in place rather than replaced, since the lazy adapter below is built
     * over this instance.
     */
    private val notificationGroups = ArrayList<BaseNode>()
    /**
     * Read by NotificationCleanDoneAction for its message. It is reset at the start of
     * each loadNotifications pass, so every child node is counted once.
     */
    var removedCount = 0

    private lateinit var  rcvNotifications: RecyclerView
    private lateinit var tvClear: TextView
    private lateinit var ivBack: ImageView
    override fun getLayoutId() = R.layout.activity_notification_manager
    override fun initView() {
        val isResult = intent.getBooleanExtra("KEY_IS_RESULT", false)
        tvClear = getBinding().tvClear
        rcvNotifications = getBinding().rcvNotifications
        ivBack = getBinding().ivBack
        tvClear.setOnClickListener(ClickListener(9, this))
        loadNotifications()
    }
    override fun loadData() {
        ivBack.setOnClickListener {
            NotificationCleanDoneAction(this).invoke()
        }
    }
    /**
     * Built on the first read of value, which happens only once the permission check passes; later
     * reloads reuse that same instance.
     */
    val adapter = lazy {
        AdapterNotification(notificationGroups).apply {
            addFullSpanNodeProvider(NotificationHeaderProvider())
            addNodeProvider(NotificationChildProvider())
        }
    }
    private fun loadNotifications() {
        val groups = mutableListOf<NotificationHeaderItem>()

        // Each entry pairs a package name with that app's notification nodes; a package kept here
        // becomes one header.
        for ((pkg, list) in NotificationServices.notificationsByPackage) {
            // 跳过已无法获取图标或名称的应用
            val icon = try {
                packageManager.getApplicationIcon(pkg)
            } catch (e: Exception) {
                continue
            }

            val appName = try {
                val info = packageManager.getApplicationInfo(pkg, 0)
                packageManager.getApplicationLabel(info).toString()
            } catch (e: Exception) {
                continue
            }

            // Copied into a mutable list of BaseNode for the header; its size feeds the label, so
            // 3 notifications show as "3条".
            val nodes: MutableList<BaseNode> = list.toMutableList()

            groups.add(
                NotificationHeaderItem(
                    pkg,
                    icon,
                    appName,
                    "${nodes.size}条",
                    nodes
                )
            )
        }

        notificationGroups.clear()
        removedCount = 0
        // Counts every child across the kept groups: two apps with 3 and 2 notifications give
        // removedCount 5. The !! throws if a header has null children, and the cast throws if a
        // child is not a NotificationChildItem.
        groups.forEach { header ->
            val children = mutableListOf<BaseNode>()
            header.childNotifications!!.forEach {
                children.add(it as NotificationChildItem)
                removedCount++
            }
            notificationGroups.add(header)
        }
        // If the permission is already granted, the groups are shown. Otherwise the request
        // result decides whether to reload or leave.
        if (!PermissionChecker.isGranted(this, "android.permission.NOTIFICATION_SERVICE")) {
            PermissionChecker(this).apply {
                permission("android.permission.NOTIFICATION_SERVICE")
                // The callback gets the permission list and whether all of them were granted.
                request { permissions, all ->
                    handlePermissionResult(permissions, all)
                }
            }
        } else {
            rcvNotifications.adapter = adapter.value
        }
    }

    /**
     * On grant, loadNotifications runs again and rebuilds the groups and counts.
     */
    private fun handlePermissionResult(permissions: ArrayList<String>, all: Boolean) {
        if (all) {
            // 权限被授予，重新加载数据
            loadNotifications()
        } else {
            // 权限被拒绝，返回上一页
            super.onBackPressed()
        }
    }

    private fun navigateBack() {
        super.onBackPressed()
    }

    companion object {
        const val DEFAULT_TAG = 0

        /**
         * Static entry points, so code outside the class can reach the private permission handler
         * and back navigation.
         */
        fun handlePermissionResult(activity: NotificationManagerActivity, permissions: ArrayList<String>, all: Boolean) =
            activity.handlePermissionResult(permissions, all)
        fun navigateBack(activity: NotificationManagerActivity) = activity.navigateBack()
    }
}
