/*
 * Reacts to Handler messages for one of two fragments, chosen by the type code, and refreshes
 * their UI from shared fragment state. For a DepthVideoFragment it reflects the current selection
 * in the bottom bar, the delete button and the select-all icon. For a SlimmingDownFragment it
 * reloads cached sizes into matching list rows. Always returning false lets the Handler's own
 * handleMessage run afterwards.
 */
package app.callback

import android.os.Handler
import android.os.Message
import android.view.View
import app.util.FileCacheManager
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.clear.databinding.FragmentDepthImageBinding
import com.jallenia.clear.ui.fragment.DepthVideoFragment
import com.jallenia.clear.ui.fragment.SlimmingDownFragment
import com.whxm.memorycleanerking.R
import formatter.FileSizeFormatter

class FragmentMessageHandler(private val fragment: com.jallenia.base.base.BaseLazyFragment<*, *>, private val type: Int) : Handler.Callback {
    override fun handleMessage(message: Message): Boolean {
        when (type) {
            0 -> {
                val depth = fragment as DepthVideoFragment
                // Only message code 1 is acted on; any other code leaves the view untouched.
                if (message.what == 1) {
                    if (depth.selectedSize > 0) {
                        // Visibility is compared first, so a view already in the wanted state is
                        // not set again.
                        if ((depth.getBinding() as FragmentDepthImageBinding).layoutBottom.getVisibility() != View.VISIBLE) {
                            (depth.getBinding() as FragmentDepthImageBinding).layoutBottom.setVisibility(View.VISIBLE)
                        }
                        // The button label is the string resource with the formatted selected size
                        // filled in.
                        val buttonText = java.lang.String.format(depth.getString(R.string.dialog_clear_body_9), FileSizeFormatter.format(0, depth.selectedSize))
                        (depth.getBinding() as FragmentDepthImageBinding).butDeleteSelect.setText(buttonText)
                        // Select-all counts as on only when everything left is selected: with a
                        // total of 350, selecting 350 checks the icon while selecting 100 does
                        // not.
                        depth.hasSelection = (depth.totalFileSize == depth.selectedSize)
                        if (depth.hasSelection as Boolean) {
                            (depth.getBinding() as FragmentDepthImageBinding).ivSelectAllIco.setImageResource(R.mipmap.icon_auth_select)
                        } else {
                            (depth.getBinding() as FragmentDepthImageBinding).ivSelectAllIco.setImageResource(R.mipmap.icon_auth_unselect)
                        }
                    } else {
                        (depth.getBinding() as FragmentDepthImageBinding).ivSelectAllIco.setImageResource(R.mipmap.icon_auth_unselect)
                        if ((depth.getBinding() as FragmentDepthImageBinding).layoutBottom.getVisibility() != View.GONE) {
                            (depth.getBinding() as FragmentDepthImageBinding).layoutBottom.setVisibility(View.GONE)
                        }
                    }
                }
            }

            else -> {
                val slimming = fragment as SlimmingDownFragment
                // This branch ignores the message contents and walks every row, rewriting only
                // rows with one of the four category labels below. Each label reads the size
                // stored under its own cache key and refreshes just that row.
                for (i in 0 until slimming.mSlimmingDownList.size) {
                    val item = slimming.mSlimmingDownList[i]
                    when (item.category) {
                        "相册" -> {
                            item.key = FileCacheManager.instance.getCurrentSize("IMAGE_KEY")
                            slimming.mSlimmingDownAdapter.notifyItemChanged(i)
                        }

                        "视频" -> {
                            item.key = FileCacheManager.instance.getCurrentSize("MP4_KEY")
                            slimming.mSlimmingDownAdapter.notifyItemChanged(i)
                        }

                        "音频" -> {
                            item.key = FileCacheManager.instance.getCurrentSize("MP3_KEY")
                            slimming.mSlimmingDownAdapter.notifyItemChanged(i)
                        }

                        "安装包" -> {
                            item.key = FileCacheManager.instance.getCurrentSize("APK_KEY")
                            slimming.mSlimmingDownAdapter.notifyItemChanged(i)
                        }
                    }
                }
            }
        }
        return false
    }
}
