/*
 * Deletes each listed item, subtracts the bytes that deleteFile returns from pendingSize, and
 * posts the remaining total to the handler as message 110 after every deletion.
 */
package app.clean.callback

import app.util.FileUtils
import com.jallenia.clear.ui.activity.MFQQClearActivity

fun ClearListCoroutine(list: java.util.ArrayList<Any>, activity: MFQQClearActivity) {
    val iter = list.iterator()
    while (iter.hasNext()) {
        val item = iter.next()
        activity.pendingSize -= FileUtils.deleteFile(activity, item)
        val message = activity.handler.obtainMessage(110, activity.pendingSize)
        activity.handler.sendMessage(message)
    }
}
