/*
 * Routes a click by kind: kind 0 runs a lambda and then dismisses a dialog, kind 1 forwards a feed
 * ad item to an ad callback, and any other kind handles a tap on a QQ deep-clean entry. The
 * untyped first and second fields are cast per kind, so the caller must pass the pair that matches
 * the kind it gives.
 */
package dialog

import app.ad2.AdCallback
import android.app.Dialog
import android.view.View
import app.clean.callback.QQDepthItemClickCoroutine
import com.jallenia.clear.ui.activity.QQClearDepthActivity
import ad.feed.FeedBeanHolder
import kotlinx.coroutines.launch

/**
 * 点击监听器合集
 */
class MultiClickListener(
    /** 0=执行回调后关闭弹窗，1=广告点击回调，其它=QQ深度清理项点击 */
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Unlike DismissClickListener, the block runs before the dialog is dismissed.
                val clickBlock = first as () -> Unit
                val dialog = second as Dialog
                clickBlock.invoke()
                dialog.dismiss()
            }
            1 -> {
                val listener = first as AdCallback
                val adItem = second as FeedBeanHolder
                listener.onAdClicked(adItem)
            }
            else -> {
                val activity = first as QQClearDepthActivity
                val entry = second as MutableMap.MutableEntry<*, *>
                val mKey = entry.key as String
                // The entry key must be a String, and a key missing from activity.clearItems makes
                // the click do nothing.
                if (activity.clearItems.containsKey(mKey)) {
                    val clearItem = activity.clearItems[mKey]
                    clearItem?.apply {
                        // Only scanning 0 with a positive size launches the clean coroutine;
                        // otherwise a toast says why.
                        if (scanning == 0) {
                            if (size > 0L) {
                                // The launched coroutine invokes the clean object with its own
                                // scope as the argument.
                                activity.launch { QQDepthItemClickCoroutine(activity, mKey)(this) }
                            } else {
                                activity.showToast("未发现可以清理选项")
                            }
                        } else {
                            activity.showToast("正在扫描，请稍后...")
                        }
                    }
                }
            }
        }
    }
}
