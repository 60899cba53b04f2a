/*
 * Routes RecyclerView and scroll events from several screens through one listener object, casting
 * target differently in each method. Only item-child clicks look at kind: kind 3 drives the
 * two-level file selection of ImageListActivity2, and any other kind handles the SMS category list
 * of MainSmsClearActivity. Item clicks always treat target as SlimmingDownFragment and open the
 * tapped file in an external viewer. Scroll changes always go to YunShiFragment. The target passed
 * in must therefore match the listener role the instance is registered for.
 */
package app.callback

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import com.chad.library.adapter.base.BaseQuickAdapter
import entity.SmsDataItem
import com.jallenia.clear.ui.activity.CommonSmsListActivity
import com.jallenia.clear.ui.activity.ImageListActivity2
import com.jallenia.clear.ui.activity.MainSmsClearActivity
import com.jallenia.clear.ui.activity.SmsListActivity
import com.jallenia.clear.ui.fragment.SlimmingDownFragment
import com.ralterix.android.tools.widget.yunshi.YunShiFragment
import com.permissionx.guolindev.request.InvisibleFragment
import com.whxm.memorycleanerking.R
import java.io.File
import json.JsonUtils
import prefs.AppPrefs
import toast.ToastHelper
import app.util.FileUtils

// kind selects which screen's item-child click this listener handles
class CallbackRouter(val kind: Int, val target: Any) : com.chad.library.adapter.base.listener.OnItemClickListener, NestedScrollView.OnScrollChangeListener, com.chad.library.adapter.base.listener.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (kind) {
            3 -> {
                val activity = target as ImageListActivity2
                val f = activity.mAdapter.data[i]
                // The state before the toggle is kept so that the group and parent updates below
                // use the value the row had when it was tapped.
                val bChecked = f.selected
                if (view.id == R.id.iv_select) {
                    f.selected = !bChecked
                    // Rows with fileType 0 are group heads, and rows with fileType 1 point at
                    // their head through parent. Toggling a head pushes its new state onto each of
                    // its children and refreshes each child row.
                    if (f.fileType == 0) {
                        for (item in activity.mAdapter.data) {
                            if (item.fileType == 1 && item.parent == f) {
                                item.selected = !bChecked
                                activity.mAdapter.notifyItemChanged(activity.mAdapter.data.indexOf(item))
                            }
                        }
                    } else {
                        // A child row is expected to have a parent; the !! throws if it is null.
                        val parent = f.parent!!
                        // Deselecting a child always clears its parent. Selecting one re-checks
                        // the siblings, and this row is already flipped among them. Example: a
                        // head has three children and two are selected; ticking the third makes
                        // all three selected, so the head becomes selected too.
                        if (bChecked) {
                            parent.selected = false
                        } else {
                            // the parent is selected only when all of its children are
                            val sub = activity.mAdapter.data.filter { it.fileType == 1 && it.parent == parent }
                            parent.selected = sub.isEmpty() || sub.all { it.selected }
                        }
                        activity.mAdapter.notifyItemChanged(activity.mAdapter.data.indexOf(parent))
                    }
                    activity.mAdapter.notifyItemChanged(i)
                } else {
                    // A tap on any other view in the row opens the file through FileUtils instead
                    // of toggling selection.
                    FileUtils.openFile(activity, File(f.fileBean?.path))
                }
            }
            else -> {
                val activity = target as MainSmsClearActivity
                val f = adapter.data[i]
                val bean = f as SmsDataItem
                val type = bean.title
                if (view.id == R.id.but_select) {
                    // cleanedCount is the total message count of the selected categories.
                    // Selecting a category holding 5 messages adds 5, and deselecting it subtracts
                    // 5; the label is then redrawn from the new total.
                    bean.isSelected = !bean.isSelected
                    adapter.notifyItemChanged(i)
                    if (bean.isSelected) activity.cleanedCount += bean.messages.size
                    else activity.cleanedCount -= bean.messages.size
                    activity.showClearedCount(activity.cleanedCount)
                } else if (type != "商家") {
                    if (bean.messages.size > 0) {
                        val intent = Intent(activity, SmsListActivity::class.java)
                        AppPrefs.put("smsList", JsonUtils.toJson(bean))
                        intent.putExtra("position", i)
                        intent.putExtra("smsType", type)
                        activity.startActivity(intent)
                    } else {
                        activity.showToast("无数据清理")
                    }
                } else {
                    if (bean.messages.size > 0) {
                        val intent = Intent(activity, CommonSmsListActivity::class.java)
                        AppPrefs.put("smsList", JsonUtils.toJson(bean))
                        intent.putExtra("position", i)
                        intent.putExtra("smsType", type)
                        activity.startActivity(intent)
                    } else {
                        activity.showToast("无数据清理")
                    }
                }
            }
        }
    }

    /* PermissionX's own result step (private members of InvisibleFragment), never built by the app: kept as written, out of the build.
    /**
     * The result itself is never read.
     */
    override fun onActivityResult(result: ActivityResult) {
        val fragment = target as InvisibleFragment
        fragment.e(ActivityResultRunner(1, fragment))
    }
    */

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val fragment = target as SlimmingDownFragment
        val item = fragment.mFileInformationList[i]
        try {
            var fileType = "*/*"
            val str = item.name
            fileType = if (str.endsWith("png", false) || str.endsWith("jpg", false) || str.endsWith("gif", false)) "image/*"
            else if (str.endsWith("mp4", false)) "video/*"
            else fileType
            val intent = Intent(Intent.ACTION_VIEW).apply {
                val ctx = fragment.requireContext()
                // The authority is the package name plus ".fileProvider" and has to match the
                // provider declared for the app. getUriForFile throws for a path outside that
                // provider's configured roots, and the catch below turns that into the failure
                // toast.
                val uri = FileProvider.getUriForFile(ctx, ctx.packageName + ".fileProvider", File(item.path))
                setDataAndType(uri!!, fileType)
                // The read grant lets the receiving app open the content URI, and NEW_TASK starts
                // the viewer in its own task.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            fragment.startActivity(intent)
        } catch (e: Exception) {
            ToastHelper.show("打开文件失败!")
        }
    }

    override fun onScrollChange(view: NestedScrollView, i: Int, i2: Int, i3: Int, i4: Int) {
        // The four ints arrive as new scroll X, new scroll Y, old scroll X and old scroll Y, and
        // are forwarded unchanged with the view.
        YunShiFragment.handleScrollChange(target as YunShiFragment, view, i, i2, i3, i4)
    }
}
