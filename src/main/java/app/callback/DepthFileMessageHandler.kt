/*
 * Updates the deep-clean file screen's bottom bar and select-all icon whenever a message with what
 * == 1 arrives, reading the fragment's totalSize and selectedSize. A positive total shows the bar,
 * writes the formatted size into the delete button and sets the icon from whether everything is
 * selected; otherwise the icon is cleared and the bar hidden.
 */
package app.callback

import android.os.Handler
import android.os.Message
import android.view.View
import com.jallenia.clear.ui.fragment.DepthFileFragment
import com.whxm.memorycleanerking.R
import formatter.FileSizeFormatter

class DepthFileMessageHandler(val fragment: DepthFileFragment) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == 1) {
            // A totalSize of zero or less takes the else path, so the bar is visible only while
            // there is something to delete.
            if (fragment.totalSize > 0) {
                if (fragment.binding.layoutBottom.visibility != View.VISIBLE) {
                    fragment.binding.layoutBottom.visibility = View.VISIBLE
                }
                fragment.binding.butDeleteSelect.setText(
                    java.lang.String.format(
                        fragment.getString(R.string.dialog_clear_body_9),
                        *arrayOf<Any?>(
                            FileSizeFormatter.format(
                                0,
                                fragment.totalSize
                            )
                        )
                    )
                )
                // All-selected is an exact size match, e.g. 300 selected of 300 total gives true,
                // while 299 of 300 gives false and the unselected icon.
                fragment.isAllSelected =
                    fragment.selectedSize == fragment.totalSize
                if (fragment.isAllSelected) {
                    fragment.binding.ivSelectAllIco.setImageResource(R.mipmap.icon_auth_select)
                } else {
                    fragment.binding.ivSelectAllIco.setImageResource(R.mipmap.icon_auth_unselect)
                }
            } else {
                fragment.binding.ivSelectAllIco.setImageResource(R.mipmap.icon_auth_unselect)
                if (fragment.binding.layoutBottom.visibility != View.GONE) {
                    fragment.binding.layoutBottom.visibility = View.GONE
                }
            }
        }
        // Returning false leaves the message unconsumed, so Handler's own handleMessage still runs
        // after this callback.
        return false
    }
}
