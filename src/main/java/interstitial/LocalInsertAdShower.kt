/*
 * Shows a LocalInsertAd by starting LocalInsertAdActivity. The bean goes in the intent extras, and
 * the handle and callback go through the activity's static pending fields.
 */
package interstitial

import android.app.Activity
import android.content.Intent
import androidx.annotation.RestrictTo
import app.ad2.AdCallback
import app.ad2.AdHandle
import app.ad2.RendererCallback
import com.ralterix.android.ad.activity.LocalInsertAdActivity

/**
 * 本地插屏展示：经 [LocalInsertAdActivity] 承载（静态字段共享 ad/callback）。
 *
 * **show(Activity)**：把插屏广告强转为 [LocalInsertAd]，并用 [activity]
 * 启动 [LocalInsertAdActivity]。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class LocalInsertAdShower(private val activity: Activity) : RendererCallback<AdHandle, AdCallback> {
    override fun render(ad: AdHandle, callback: AdCallback) {
        val wrapper = ad as LocalInsertAd
        // These static fields are set before startActivity so the new activity can find them; a
        // second render before that happens overwrites the pending ad and callback.
        LocalInsertAdActivity.pendingAd = wrapper
        LocalInsertAdActivity.pendingCallback = callback
        val intent = Intent(activity, LocalInsertAdActivity::class.java)
        intent.putExtra("insertBean", wrapper.bean)
        activity.startActivity(intent)
        // 启动页面后即回调 onShow。
        callback.onAdShown(wrapper, 0, 0)
    }
}
