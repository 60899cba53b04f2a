/*
 * Handles two list callbacks, each on its own host cast from the same untyped target. Child clicks
 * in CommonSmsListActivity's group list either toggle a group's selection or toggle the group's
 * switch flag, and both redraw the row. Selection keeps the icon, the group flag, the adapter's
 * selection and the count label in step. Item clicks in SlimmingDownFragment's list open the
 * screen that matches the clicked entry's name.
 */
package app.callback

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultCallback
/* PermissionX step, used only below:
import callbacks.GrantResultTask
*/
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jallenia.clear.ui.activity.ApkCleanerActivity
import com.jallenia.clear.ui.activity.CommonSmsListActivity
import com.jallenia.clear.ui.activity.DocumentActivity
import com.jallenia.clear.ui.activity.MusicActivity
import com.jallenia.clear.ui.activity.PhotoAlbumActivity
import com.jallenia.clear.ui.activity.PictureSimilarActivity
import com.jallenia.clear.ui.activity.QQClearDepthActivity
import com.jallenia.clear.ui.activity.VideoActivity
import com.jallenia.clear.ui.activity.WXClearDepthActivity
import com.jallenia.clear.ui.fragment.SlimmingDownFragment
import com.permissionx.guolindev.request.InvisibleFragment
import com.whxm.memorycleanerking.R

class CommonSmsClickListener(
    target: Any
) : OnItemClickListener, OnItemChildClickListener {

    /**
     * Typed as Any and cast inside each callback, so a listener built with the wrong host throws
     * ClassCastException only when that callback fires.
     */
    private val target = target

    /* PermissionX's own result step (private members of InvisibleFragment), never built by the app: kept as written, out of the build.
    override fun onActivityResult(result: Any) {
        val fragment = target as InvisibleFragment
        // The result must be a Boolean, or the cast throws.
        fragment.e(GrantResultTask(fragment, result as Boolean))
    }
    */

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activity = target as CommonSmsListActivity
        val smsList = activity.groups
        // Only ll_select toggles selection; a click on any other child view is handled as the
        // switch toggle.
        if (view.id == R.id.ll_select) {
            // Selecting a group selects all of its messages in the adapter
            val ivSelect = view.findViewById<ImageView>(R.id.iv_select)
            // The icon flips first and the group flag is then set from the icon's new state rather
            // than toggled on its own, so the two end up equal.
            ivSelect.isSelected = !ivSelect.isSelected
            if (!ivSelect.isSelected) {
                smsList[position].isSelected = false
                activity.mAdapter.deselectGroup(position)
                smsList[position].countText = "0条"
            } else {
                smsList[position].isSelected = true
                activity.mAdapter.selectGroup(position)
                // The label shows the group's message count, so a group of 5 messages reads "5条";
                // deselecting resets it to "0条".
                smsList[position].countText = "${smsList[position].messages.size}条"
            }
            activity.mAdapter.notifyItemChanged(position)
            // Runs after the group and the adapter are updated, so the count is refreshed on every
            // select and deselect.
            activity.updateSelectedCount()
        } else {
            val ivSwitch = view.findViewById<ImageView>(R.id.iv_switch)
            ivSwitch.isSelected = !ivSwitch.isSelected
            if (!ivSwitch.isSelected) {
                smsList[position].isSwitchOn = false
            } else {
                smsList[position].isSwitchOn = true
            }
            activity.mAdapter.notifyItemChanged(position)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = target as SlimmingDownFragment
        // Matches on the entry's name string; a name outside these eight cases does nothing. Only
        // the "相似图片" entry is started for a result, with request code 10001, which comes back to
        // the fragment's result handler.
        when (fragment.mSlimmingDownList[position].name) {
            "QQ" -> fragment.startActivity(Intent(fragment.requireActivity(), QQClearDepthActivity::class.java))
            "微信" -> fragment.startActivity(Intent(fragment.requireActivity(), WXClearDepthActivity::class.java))
            "文档" -> fragment.startActivity(Intent(fragment.requireActivity(), DocumentActivity::class.java))
            "相册" -> fragment.startActivity(Intent(fragment.requireActivity(), PhotoAlbumActivity::class.java))
            "视频" -> fragment.startActivity(Intent(fragment.requireActivity(), VideoActivity::class.java))
            "音频" -> fragment.startActivity(Intent(fragment.requireActivity(), MusicActivity::class.java))
            "安装包" -> fragment.startActivity(Intent(fragment.requireActivity(), ApkCleanerActivity::class.java))
            "相似图片" -> fragment.startActivityForResult(
                Intent(fragment.requireActivity(), PictureSimilarActivity::class.java),
                10001
            )
        }
    }
}
