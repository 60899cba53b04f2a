/*
 * Routes list clicks from several screens to the owner object, whose class `type` fixes for child
 * clicks. In `onItemChildClick`, type 0 treats the owner as `UninstalledApkListFragment`: the
 * select icon toggles a row, and any other child opens an APK details dialog. Every other type
 * treats the owner as `ImageListActivity`, where the select icon toggles a row and other children
 * open the file. `onItemClick` ignores `type` and always expects `MainImageClearActivity`. No
 * state is kept here: each branch reads and changes the owner's lists, selection collections and
 * bindings directly.
 */
package app.callback

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.WindowInsetsCompat
import app.util.DateFormatUtil
import formatter.FileSizeFormatter
import json.JsonUtils
import prefs.AppPrefs
import app.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jallenia.clear.ui.activity.ImageListActivity
import com.jallenia.clear.ui.activity.ImageListActivity2
import com.jallenia.clear.ui.activity.MainImageClearActivity
import com.jallenia.clear.ui.activity.PictureSimilarActivity
import com.jallenia.clear.ui.fragment.UninstalledApkListFragment
import com.google.android.material.internal.ViewUtils
import com.google.android.material.search.SearchView
import com.ralterix.android.tools.redenvelope.CancelDialogClickListener
import com.whxm.memorycleanerking.R
import dialog.ConfirmClickListener
import java.io.File
import java.util.Date

/**
 * 列表条目点击、子控件点击及 SearchView 的窗口 insets 回调，按 type 分发到对应页面
 * @param type 页面类型
 */
class ItemActionListener(private val type:Int,private val owner:Any): OnItemChildClickListener,
    OnItemClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The cast happens inside each branch, so a `type` that does not match the owner's real
        // class throws `ClassCastException` at that cast.
        when (type) {
            0 -> {
                (owner as UninstalledApkListFragment).apply {
                    val item = mList[position]
                    // Only the select icon toggles selection; a tap on any other child view of the
                    // row opens the details dialog.
                    if (view.id == R.id.iv_select) {
                        val selected = mList[position].isSelected
                        if (!selected) {
                            selectedPositions.add(position)
                            mList[position].isSelected = true
                        } else {
                            selectedPositions.remove(position)
                            mList[position].isSelected = false
                        }
                        // Refresh the row first, then light the select-all icon only when every
                        // row is selected, for example 3 selected of 3 rows.
                        mAdapter.notifyItemChanged(position)
                        binding.ivSelectAll.isSelected =
                            selectedPositions.size == mList.size
                        updateSelectedCount(selectedPositions.size, mList.size)
                    } else {
                        val context = requireContext()
                        val title = item.name.trim()
                        // The time comes from the file's last-modified stamp.
                        // `File.lastModified()` returns 0 for a missing file, which formats as the
                        // epoch.
                        val time = DateFormatUtil.getFormat("yyyy-MM-dd HH:mm:ss")
                            .format(Date(File(item.path).lastModified())).trim()
                        // `File.length()` returns 0 for a missing file, so the dialog then shows a
                        // zero size rather than failing.
                        val size = FileSizeFormatter.formatSize(3, File(item.path).length()).trim()
                        val path = item.path.trim()
                        // The listener carries both the item and the fragment, so the confirm
                        // action knows which APK the dialog was opened for.
                        val listener = UninstalledApkListFragment.ApkActionListener(item, this)
                        val dialogView = LayoutInflater.from(context).inflate(R.layout.apk_install_dialog, null)
                        dialogView.findViewById<TextView>(R.id.tv_name).text = title
                        dialogView.findViewById<TextView>(R.id.tv_time).text = time
                        dialogView.findViewById<TextView>(R.id.tv_size).text = size
                        dialogView.findViewById<TextView>(R.id.tv_package_name).text = title
                        dialogView.findViewById<TextView>(R.id.tv_path).text = path
                        val dialog = Dialog(context)
                        dialog.setContentView(dialogView)
                        // A transparent window background lets the inflated layout's own
                        // background and shape show instead of the default dialog frame.
                        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                        dialogView.findViewById<TextView>(R.id.tv_cancel)
                            .setOnClickListener(CancelDialogClickListener(dialog, 1))
                        dialogView.findViewById<TextView>(R.id.tv_confirm)
                            .setOnClickListener(ConfirmClickListener(0, dialog, listener))
                        dialog.show()
                    }
                }
            }
            else -> {
                // Any `type` other than 0 lands here, so the owner must be an `ImageListActivity`.
                val activity = owner as ImageListActivity
                when (view.id) {
                    R.id.iv_select -> {
                        // The flag is flipped first, and `selectedItems` is then updated from the
                        // new value so the two stay in step.
                        activity.displayItems[position].selected = !activity.displayItems[position].selected
                        activity.mAdapter.notifyItemChanged(position)
                        if (activity.displayItems[position].selected) {
                            activity.selectedItems.add(position)
                        } else {
                            activity.selectedItems.remove(position)
                        }
                        // The label switches between deselect-all and select-all depending on
                        // whether the selected count equals the number of displayed items.
                        if (activity.selectedItems.size == activity.displayItems.size) {
                            activity.binding.ivSelectAll.isSelected = true
                            activity.binding.tvSelectAll.text = "取消全选"
                        } else {
                            activity.binding.ivSelectAll.isSelected =  false
                            activity.binding.tvSelectAll.text = "全选"
                        }
                    }

                    else -> {
                        // Any child other than the select icon opens the item's file through
                        // `FileUtils.openFile`.
                        FileUtils.openFile(activity,File(activity.displayItems[position].path))
                    }
                }
            }
        }
    }

    /* Material SearchView's own insets callback (a private member), never built by the app: kept as written, out of the build.
    override fun onApplyWindowInsets(
        view: View,
        compat: WindowInsetsCompat,
        padding: ViewUtils.RelativePadding
    ): WindowInsetsCompat {
        // This callback requires the owner to be a SearchView.
        return SearchView.g(owner as SearchView, view, compat, padding)
    }
    */

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val activity = owner as MainImageClearActivity
        // `loadedOnce` is reset before the title is even checked.
        activity.loadedOnce=false
        // The branch is chosen by the album's title text. An unmatched title only clears
        // loadedOnce and starts nothing. The picture albums open the picture list that deletes,
        // which lists the album stored under "imageList".
        when (activity.albumItems[position].name) {
            "截图" -> {
                var intent =
                    Intent(activity, ImageListActivity2::class.java)
                // Every picture branch writes to the same `imageList` key, so a later tap
                // overwrites the list stored by an earlier one.
                AppPrefs.put("imageList", JsonUtils.toJson(activity.screenshotAlbum))
                intent.putExtra("type", "image")
                // `position` is the tapped row in `albumItems`, passed on unchanged to the opened
                // screen.
                intent.putExtra("position", position)
                activity.startActivity(intent)
            }
            "相册" -> {
                var intent =
                    Intent(activity, ImageListActivity2::class.java)
                AppPrefs.put("imageList", JsonUtils.toJson(activity.cacheAlbum))
                intent.putExtra("type", "image")
                intent.putExtra("position", position)
                activity.startActivity(intent)
            }
            "连拍" -> {
                var intent =
                    Intent(activity, ImageListActivity2::class.java)
                AppPrefs.put("imageList", JsonUtils.toJson(activity.downloadAlbum))
                intent.putExtra("type", "image")
                intent.putExtra("position", position)
                activity.startActivity(intent)
            }
            "相似图片" -> {
                val intent =
                    Intent(activity, PictureSimilarActivity::class.java)
                intent.putExtra("position", position)
                // The similar-pictures screen receives `recentAlbum` through the intent extra
                // instead of through `AppPrefs`.
                intent.putExtra("list", activity.recentAlbum)
                activity.startActivity(intent)
            }
        }
    }
}
