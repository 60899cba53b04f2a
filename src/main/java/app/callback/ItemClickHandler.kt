/*
 * Handles list taps, with the type code picking both the owner class and the behaviour. For a tap
 * on a row's child view, type 0 shows an uninstall dialog for a RarelyAppListFragment app. Any
 * other type toggles a file's selection in TrashDetailActivity and keeps its running size total,
 * select-all checkbox and clear button text up to date. For a row tap, type 2 forwards to
 * BaseWallpaperFragment, and any other type opens the system app-details screen for an app in
 * PermissionAppListActivity. Because one type decides both callbacks, an instance works only for
 * the callback whose branch casts to its actual owner.
 */
package app.callback

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.ui.activity.PermissionAppListActivity
import com.jallenia.clear.ui.activity.TrashDetailActivity
import com.jallenia.clear.ui.fragment.RarelyAppListFragment
/* ExoPlayer, used only below:
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
*/
import com.ralterix.android.tools.widget.wallpaper.BaseWallpaperFragment
import dialog.DialogUtils
import formatter.FileSizeFormatter

/**
 * 统一处理：列表点击/时间转换/选择回调
 */
class ItemClickHandler(
    val type: Int,
    val owner: Any
) : com.chad.library.adapter.base.listener.OnItemChildClickListener,
    /* ExoPlayer's FLAC seeker converter, never built by the app:
    BinarySearchSeeker.SeekTimestampConverter,
    */
    com.chad.library.adapter.base.listener.OnItemClickListener {

    /**
     * The size total and the index list live on the activity, so they change together with the
     * item's selected flag.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(type){
            0 ->{
                // Only type 0 reaches this cast; every other type is treated as
                // TrashDetailActivity.
                val fragment = owner as RarelyAppListFragment
                DialogUtils.showUninstallDialog(
                    fragment.requireContext(),
                    fragment.apps.get(position).packageName,
                    RarelyAppListFragment.UninstallAppAction(fragment, position)
                )
            }
            else -> {
                val activity = owner as TrashDetailActivity
                // item and mList[position] are the same object, so item.size below reads the row
                // that was just toggled.
                val item: FileBean = activity.mList[position]
                // The flag flips first. notifyItemChanged then redraws only that row with the new
                // state.
                activity.mList[position].selected = !activity.mList[position].selected
                activity.mAdapter.notifyItemChanged(position)
                if (!activity.mList[position].selected) {
                    activity.indexList.add(position)
                    // Deselecting subtracts the file's size. For example, a 5 MB total minus a 2
                    // MB file shows 3 MB.
                    activity.totalSize -= item.size
                    activity.binding.ivSelect.isSelected = false
                } else {
                    activity.indexList.remove(position)
                    activity.totalSize += item.size
                    // This early check is followed by the loop below, and the loop's result is the
                    // one that stays.
                    if (activity.indexList.size == activity.mList.size) {
                        activity.binding.ivSelect.isSelected = true
                    }
                    // The loop stops at the first unselected item with the checkbox off. The
                    // checkbox ends up on only if every item is selected.
                    for (all in activity.mList) {
                        if (!all.selected) {
                            activity.binding.ivSelect.isSelected = false
                            break
                        } else {
                            activity.binding.ivSelect.isSelected = true
                        }
                    }
                }
                // The label and the button show the same formatted total, and the button prefixes
                // it with the clear text.
                activity.binding.tvClearSize.text =
                    FileSizeFormatter.format(2, activity.totalSize)
                activity.binding.btnClear.text = ("清理" + FileSizeFormatter.format(
                    2,
                    activity.totalSize
                ))
            }
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Type 2 sends row taps to the wallpaper fragment's static handler with all callback
        // arguments.
        when(type){
            2 -> {
                val fragment = owner as BaseWallpaperFragment
                BaseWallpaperFragment.onWallpaperItemClick(fragment, adapter, view, position)
            }
            else -> {
                // Every type other than 2 casts to PermissionAppListActivity.
                val activity = owner as PermissionAppListActivity
                val packageName = activity.appPermissions[position].packageName
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // The "package:" URI makes the settings screen open on this one app's details.
                    data = Uri.parse("package:$packageName")
                    addFlags(0)
                }
                // resolveActivity checks that some activity can take the intent before starting
                // it. When nothing matches, the tap is only logged and nothing opens.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                } else {
                    Log.d("TAG", "startDetailActivity: 跳转应用出错，该应用未找到")
                }
            }
        }
    }

    /* ExoPlayer's own FLAC seek-time mapping, never built by the app: kept as written, out of the build.
    /**
     * Valid only when the owner is FlacStreamMetadata. Microseconds map to a sample number.
     */
    override fun timeUsToTargetTime(timeUs: Long)
    = (owner as FlacStreamMetadata).getSampleNumber(timeUs)
    */
}
