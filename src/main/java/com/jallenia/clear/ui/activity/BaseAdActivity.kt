/*
 * Base for ad-capable screens: it supplies ad switches that default to off and restarts file-cache
 * observation on resume when storage access is granted.
 */
package com.jallenia.clear.ui.activity

import android.Manifest
import androidx.databinding.ViewDataBinding
import animation.PermissionChecker
import app.util.FileCacheManager
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel

/**
 * 广告基础Activity
 */
abstract class BaseAdActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseActivity<VM, DB>(){

    /** Whether this screen shows ads; screens that do say so. */
    open val isAdEnabled: Boolean = false

    open fun shouldShowAd(): Boolean = false

    /**
     * Follows shouldShowAd, so overriding that one method changes both answers.
     */
    open fun isAdAllowed(): Boolean = shouldShowAd()

    /**
     * The check runs on every resume, so observation starts once the user grants the permission
     * elsewhere and comes back.
     */
    override fun onResume() {
        super.onResume()
        if (PermissionChecker.hasPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            // 只有在有权限时才启动观察
            FileCacheManager.instance.startObservable(this)
        }
    }
}
