package app.callback

import android.text.TextUtils
import api.ApiHolder
import api.WallpaperClass
import com.google.android.material.tabs.TabLayoutMediator
import com.jallenia.clear.ui.fragment.WallpaperFragment
import com.didichuxing.doraemonkit.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadTabTextContinuation(val fragment: WallpaperFragment) {

    suspend fun load() {
        // A failed request is caught here and does not propagate. The server's categories become
        // the tabs and pages; every other path ends in updateEmptyState.
        runCatching { ApiHolder.wallpaperApiService.getWallpaperClassList(HashMap()) }
            .onSuccess {
                // The tabs and updateEmptyState touch views, so they run on the main dispatcher after
                // the request.
                withContext(Dispatchers.Main) {
                    if (it.code == 200) {
                        fragment.wallpapers.addAll(it.data.orEmpty())
                        if (fragment.wallpapers.isEmpty()) {
                            WallpaperFragment.updateEmptyState(fragment)
                        } else {
                            fragment.getBinding().vp2.adapter = fragment.ViewPager2Adapter()
                            TabLayoutMediator(fragment.getBinding().toolbar, fragment.getBinding().vp2) { tab, i ->
                                tab.text = (fragment.wallpapers[i] as WallpaperClass).name
                            }.attach()
                        }
                    } else if (!TextUtils.isEmpty(it.msg)) {
                        ToastUtils.showLong(it.msg)
                        WallpaperFragment.updateEmptyState(fragment)
                    } else {
                        ToastUtils.showShort("请求服务失败！0")
                        WallpaperFragment.updateEmptyState(fragment)
                    }
                }
            }
            .onFailure {
                withContext(Dispatchers.Main) {
                    WallpaperFragment.updateEmptyState(fragment)
                }
            }
    }
}
