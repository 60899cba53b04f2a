package com.jallenia.clear.ui.activity

import android.Manifest
import android.util.Log

import ad.AdHelper

import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.PermissionAdapter
import com.jallenia.clear.databinding.ActivityPermissionListBinding
import com.whxm.memorycleanerking.R

import kotlinx.coroutines.launch

import model.PermissionBean

import java.util.ArrayList

class PermissionListActivity :
    BaseAdActivity<BaseViewModel<*>, ActivityPermissionListBinding>() {

    private lateinit var adapter: PermissionAdapter
    private lateinit var permissionGroups: ArrayList<PermissionBean>
    override fun getLayoutId() = R.layout.activity_permission_list

    override fun initView() {

        // Entries mix permission group names with single permissions. Each starts with an empty
        // list.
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
        adapter.setOnItemClickListener { adapter, view, position ->
        }
        launch {
        }
        // The lambda logged as onShow loads the same ad again with empty callbacks. The chain
        // therefore stops after two loads.
        AdHelper.loadAd(8, this, {
            Log.e("permisson", "onShow Iniview11")
            AdHelper.loadAd(8, this, {}, null, {})
        }, null, PermissionListInitLogger)

        // Both the back icon and the title leave the page.
        getBinding().ivBack.setOnClickListener {
            goBack()
        }
        getBinding().tvTitle.setOnClickListener {
            onBackPressed()

        }

    }
    private fun goBack() {
        super.onBackPressed()
    }

    companion object {
        const val DEFAULT_TAG = 0
    }
}
