/*
 * Routes a view click by actionId in the same way as ClickActionListener, with eleven cases and
 * the same cast-on-click rule. Id 7 builds a full-width bottom dialog for choosing where to set a
 * wallpaper and pads it above a visible navigation bar. Id 4 dismisses a Dialog target, and id 7
 * uses that case for its own cancel button. Id 8 toggles select-all for music files. Id 9 checks
 * whether any picture in any similar-picture group is selected before it asks to delete.
 */
package app.callback

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.ad2.AdLoaders
import app.clean.callback.DeleteSimilarPicturesAction
import app.util.ScreenUtils
import com.jallenia.clear.ui.activity.DocumentActivity
import com.jallenia.clear.ui.activity.ImageViewPreviewActivity
import com.jallenia.clear.ui.activity.SetBothWallpaperAction
import com.jallenia.clear.ui.activity.SetDesktopWallpaperAction
import com.jallenia.clear.ui.activity.SetLockWallpaperAction
import com.jallenia.clear.ui.activity.MusicActivity
import com.jallenia.clear.ui.activity.PictureSimilarActivity
import com.jallenia.clear.ui.activity.VideoActivity
import com.ralterix.android.tools.redenvelope.LockScreenClickListener
import com.whxm.memorycleanerking.R
import dialog.DialogActionClickListener
import dialog.DialogUtils
import dialog.MultiClickListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 合并自: DepthVideoFragment筛选[0], PingLibActivity[1], TestSpeedLibActivity[2], WebViewLibActivity[3],
 * Dialog[4], TextView[5], DocumentActivity[6], ImageViewPreviewActivity[7],
 * MusicActivity[8], PictureSimilarActivity[9], VideoActivity[10]
 */
class DialogClickListener(private val actionId: Int, private val target: Any) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        when (actionId) {
            0 -> {
                (target as com.jallenia.clear.ui.fragment.DepthVideoFragment).showFilterPopup(view)
            }
            1 -> com.ralterix.android.tools.netlib.PingLibActivity.onSecondaryClick(target as com.ralterix.android.tools.netlib.PingLibActivity, view)
            2 -> com.ralterix.android.tools.netlib.TestSpeedLibActivity.onViewClick(target as com.ralterix.android.tools.netlib.TestSpeedLibActivity, view)
            3 -> com.ralterix.android.tools.webutil.WebViewLibActivity.onViewClick(target as com.ralterix.android.tools.webutil.WebViewLibActivity, view)
            // Case 7 wires its cancel view to this id, passing the dialog it built as the target.
            4 -> (target as Dialog).dismiss()
            5 -> (target as android.widget.TextView).performClick()
            6 -> (target as DocumentActivity).finish()
            7 -> {
                val activity = target as ImageViewPreviewActivity
                // The interstitial request is made before the dialog exists and does not wait for
                // the ad.
                AdLoaders.loadInterstitialAd(activity)
                val lockScreenCallback = SetLockWallpaperAction(activity)
                val desktopCallback = SetDesktopWallpaperAction(activity)
                val allCallback = SetBothWallpaperAction(activity)
                val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_set_wallpaper, null)
                val dialog = Dialog(activity)
                // ColorDrawable(0) is a fully transparent colour, so the window adds no background
                // of its own around the inflated layout.
                dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                val lockScreenView = contentView.findViewById<View>(R.id.iv_lockscreen)
                val desktopView = contentView.findViewById<View>(R.id.iv_desktop)
                val allView = contentView.findViewById<View>(R.id.iv_all)
                val cancelView = contentView.findViewById<View>(R.id.tv_cancel)
                // Each of the three option listeners gets both the dialog and its own wallpaper
                // action.
                lockScreenView.setOnClickListener(LockScreenClickListener(1, dialog, lockScreenCallback))
                desktopView.setOnClickListener(DialogActionClickListener(desktopCallback, dialog))
                allView.setOnClickListener(MultiClickListener(0, allCallback, dialog))
                cancelView.setOnClickListener(DialogClickListener(4, dialog))
                val params = dialog.window?.attributes
                // 各品牌记录全面屏手势开关的系统设置项不同
                val brand = Build.BRAND
                // This default key stays in use when the brand is empty, matches the first brand
                // checked, or matches none of the listed brands; the two other brand groups read
                // their own keys.
                var navigationKey = "navigationbar_is_min"
                if (!TextUtils.isEmpty(brand) && !brand.equals("HUAWEI", ignoreCase = true)) {
                    if (brand.equals("XIAOMI", ignoreCase = true)) {
                        navigationKey = "force_fsg_nav_bar"
                    } else if (brand.equals("VIVO", ignoreCase = true) || brand.equals("OPPO", ignoreCase = true)) {
                        navigationKey = "navigation_gesture_on"
                    }
                }
                // 导航栏可见时在底部留出其高度
                var navigationBarHeight = 0
                // A missing setting reads as 0. Only a value of 0, meaning the gesture switch is
                // off, leads to a lookup of the bar height; any other value leaves the height at
                // 0.
                if (Settings.Global.getInt(activity.contentResolver, navigationKey, 0) == 0) {
                    val navigationBar = activity.findViewById<View>(android.R.id.navigationBarBackground)
                    if (navigationBar != null) {
                        val visibility = navigationBar.visibility
                        // Only a VISIBLE bar counts toward the padding.
                        if (visibility != View.GONE && visibility != View.INVISIBLE) {
                            val identifier = activity.resources.getIdentifier("navigation_bar_height", "dimen", "android")
                            // getIdentifier returns 0 when the dimension is not found, so the
                            // padding then stays 0.
                            if (identifier > 0) {
                                navigationBarHeight = activity.resources.getDimensionPixelSize(identifier)
                            }
                        }
                    }
                }
                // For example, a 126 px navigation bar gives 126 px of bottom padding, which lifts
                // the sheet clear of the bar.
                dialog.window?.decorView?.setPadding(0, 0, 0, navigationBarHeight)
                params?.gravity = Gravity.BOTTOM
                params?.width = ScreenUtils.getScreenWidth()
                params?.windowAnimations = R.style.MyDialogAnimationCenter
                // The edited attributes are assigned back to the window so that gravity, width and
                // animation take effect.
                dialog.window?.attributes = params
                // Back presses and outside touches do not close the dialog, so it closes only
                // through its own views.
                dialog.setCancelable(false)
                dialog.setContentView(contentView)
                dialog.show()
            }
            8 -> {
                val activity = target as MusicActivity
                // The clicked view's selected state is the select-all flag: it is toggled first,
                // then copied to every file.
                view.isSelected = !view.isSelected
                for (file in activity.musicFiles) {
                    file.isSelected = view.isSelected
                    activity.musicAdapter.notifyDataSetChanged()
                }
                // Selecting all assigns the musicFiles list itself; clearing assigns a new empty
                // CopyOnWriteArrayList.
                activity.selectedFiles = if (view.isSelected) activity.musicFiles else CopyOnWriteArrayList()
                // refreshSelection runs after selectedFiles has been replaced.
                activity.refreshSelection()
            }
            9 -> {
                val activity = target as PictureSimilarActivity
                val intent = Intent()
                val adapter = activity.mAdapter
                // 分组下标 -> 该组中选中图片的下标
                val map = LinkedHashMap<Int, MutableList<Int>>()
                for (model in adapter.data) {
                    // Every group gets an entry, even one with no selections. For example, three
                    // groups with only picture 2 of group 1 selected give {0=[], 1=[2], 2=[]}.
                    if (!map.containsKey(adapter.data.indexOf(model))) {
                        map[adapter.data.indexOf(model)] = ArrayList()
                    }
                    for (item in model.items) {
                        if (item.isSelected) {
                            map.getValue(adapter.data.indexOf(model)).add(model.items.indexOf(item))
                        }
                    }
                }
                // Empty groups are dropped, which turns the example into {1=[2]}. The result
                // decides only whether the confirm dialog appears and is passed on to nothing
                // else.
                val selectedMap = map.filterValues { it.isNotEmpty() }
                if (selectedMap.isNotEmpty()) {
                    // The delete action receives the activity and a new empty Intent.
                    DialogUtils.showDeleteConfirmDialog(activity, DeleteSimilarPicturesAction(activity, intent))
                } else {
                    // With nothing selected, a toast asks for at least one item.
                    activity.showToast("请至少选中一项进行删除哦~")
                }
            }
            else -> (target as VideoActivity).finish()
        }
    }
}
