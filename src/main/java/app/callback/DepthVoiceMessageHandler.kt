/*
 * Refreshes the DepthVoiceFragment bottom bar when a message with what equal to 1 arrives. With a
 * positive totalSize it shows the bar, writes the formatted size into the delete button and sets
 * the select-all icon from whether selectedSize equals totalSize; otherwise it clears the icon and
 * hides the bar.
 */
package app.callback

import android.os.Handler
import android.os.Message
import formatter.FileSizeFormatter
import com.jallenia.clear.databinding.FragmentDepthImageBinding
import com.jallenia.clear.ui.fragment.DepthVoiceFragment
import com.whxm.memorycleanerking.R
import java.util.Arrays

/**
 * DepthVoiceFragment: Handler.Callback where msg.what == 1 refreshes the
 * bottom bar and the select-all icon from totalSize and selectedSize.
 */
class DepthVoiceMessageHandler(val fragment: DepthVoiceFragment) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        val fragment = fragment
        if (msg.what == 1) {
            if (fragment.totalSize > 0) {
                // 0 is View.VISIBLE, and the visibility is written only when it differs.
                if (fragment.binding.layoutBottom.visibility != 0) {
                    fragment.binding.layoutBottom.visibility = 0
                }
                val string = fragment.getString(R.string.dialog_clear_body_9)
                // The dialog_clear_body_9 format is filled with totalSize run through
                // FileSizeFormatter; copyOf to length 1 passes a one-element array as varargs.
                val format = String.format(string, *Arrays.copyOf(arrayOf<Any>(FileSizeFormatter.format(0, fragment.totalSize)), 1))
                fragment.binding.butDeleteSelect.text = format
                // Select-all is recomputed, not toggled: 40 of 40 selected gives true, and 39 of
                // 40 gives false.
                fragment.isAllSelected = fragment.selectedSize == fragment.totalSize
                if (fragment.isAllSelected) {
                    fragment.binding.ivSelectAllIco.setImageResource(R.mipmap.icon_auth_select)
                } else {
                    fragment.binding.ivSelectAllIco.setImageResource(R.mipmap.icon_auth_unselect)
                }
            } else {
                fragment.binding.ivSelectAllIco.setImageResource(R.mipmap.icon_auth_unselect)
                // 8 is View.GONE.
                if (fragment.binding.layoutBottom.visibility != 8) {
                    fragment.binding.layoutBottom.visibility = 8
                }
            }
        }
        // Returning false leaves the message unhandled here, so the Handler still passes it to its
        // own handleMessage.
        return false
    }
}
