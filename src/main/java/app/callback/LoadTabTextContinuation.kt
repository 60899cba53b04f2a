package app.callback

import android.text.TextUtils
import api.ApiHolder
import com.jallenia.clear.ui.fragment.WallpaperFragment
import com.didichuxing.doraemonkit.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadTabTextContinuation(val fragment: WallpaperFragment) {

    suspend fun load() {
        // A failed request is caught here and does not propagate. Every path ends in
        // updateEmptyState.
        runCatching { ApiHolder.wallpaperApiService.getWallpaperClassList(HashMap()) }
            .onSuccess {
                // updateEmptyState touches views, so it runs on the main dispatcher after the
                // request.
                withContext(Dispatchers.Main) {
                    if (!TextUtils.isEmpty(null)) {
                        ToastUtils.showLong(null as CharSequence?)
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
