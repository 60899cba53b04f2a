/*
 * Builds groups of pictures taken close together so they can be shown and deleted. On startup it
 * reads an album passed in the launching intent, or else the cached image list. It sorts the
 * pictures into calendar-day buckets on an IO coroutine and keeps, per day, the pictures taken
 * just before that day's newest one. It then hands the resulting groups to a SimilarPictureAdapter
 * on the main thread. The select-all row and the clean button act on this shared state, so they
 * have nothing to act on until the background pass has filled groups and created mAdapter.
 */
package com.jallenia.clear.ui.activity

import android.content.Intent
import app.clean.callback.DeleteSimilarPicturesAction
import android.content.res.Resources
import android.view.View
import app.callback.MultiCallbackListener
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.SimilarPictureAdapter
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.databinding.ActivityPictureSimilarBinding
import com.jallenia.clear.model.AlbumModel
import com.jallenia.clear.model.SimilarPictureItemModel
import com.jallenia.clear.model.SimilarPictureModel
import com.gyf.immersionbar.ImmersionBar
import com.whxm.memorycleanerking.R
import app.util.DateFormatUtil
import androidx.lifecycle.lifecycleScope
import dialog.DialogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.ClearChildClickListener
import app.util.EmptyViewHelper
import app.util.FileCacheManager
import java.util.concurrent.CopyOnWriteArrayList

class PictureSimilarActivity : BaseAdActivity<BaseViewModel<*>, ActivityPictureSimilarBinding>() {
    /**
     * Assigned only on the main thread after grouping finishes; the select-all click checks
     * ::mAdapter.isInitialized before touching it.
     */
    lateinit var mAdapter: SimilarPictureAdapter
    /**
     * Total number of grouped pictures, counted only when the cached list is grouped; it is the
     * number passed to the delete dialog, so it stays 0 when an album was passed in.
     */
    var selectedCount = 0
    val groups = arrayListOf<SimilarPictureModel>()
    /**
     * Keyed by the formatted day string; a linked map keeps days in the order their first picture
     * was met, which is the order groups are later added.
     */
    private val itemsByDate = linkedMapOf<String, MutableList<SimilarPictureItemModel>>()
    /**
     * Serves both as the fallback picture set and as the lookup for each picture's index; indexOf
     * gives -1 for a picture that is not in this list.
     */
    private val files: CopyOnWriteArrayList<FileBean> = FileCacheManager.instance.getCachedList("IMAGE_KEY")

    /**
     * Index from the launching intent, default -1; with -1 groups.getOrNull returns null, so the
     * select-all row does nothing.
     */
    var position = -1
    override fun getLayoutId(): Int {
        return R.layout.activity_picture_similar
    }

    override fun initView() {
        if (packageName == "com.csxm.cleanpunchy") {
            val immersionBar = ImmersionBar.with(this)
            immersionBar.statusBarDarkFont(true)
            immersionBar.init()
        }
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        // Reads the platform status bar height so the state_top spacer can match it.
        val statusBarHeight = Resources.getSystem().run {
            getDimensionPixelSize(
                getIdentifier(
                    "status_bar_height", "dimen", "android"
                )
            )
        }
        binding.root.findViewById<View>(R.id.state_top)
            ?.let { statusBarView ->
                val layoutParams = statusBarView.layoutParams
                // Reassigns layoutParams only when the height differs, avoiding a needless
                // relayout.
                if (layoutParams.height != statusBarHeight) {
                    layoutParams.height = statusBarHeight
                    statusBarView.layoutParams = layoutParams
                }
            }
        binding.ivBack.setOnClickListener { finish() }
        binding.btnClean.setOnClickListener {
            // The dialog shows selectedCount and runs the deletion only from its confirm callback.
            DialogUtils.showDeleteDialog(this, selectedCount) {
                deleteSelectedPictures()
            }
        }
        binding.llSelect.setOnClickListener {
            // Both the group at position and the adapter must exist, since this click can arrive
            // before the background pass finishes.
            groups.getOrNull(position)?.takeIf { ::mAdapter.isInitialized }?.let {
                mAdapter.getItemOrNull(position)?.let {
                    // A fully selected group is cleared, otherwise every picture in it is
                    // selected; notifyAdapter then redraws the list.
                    if (it.isSelectAll) {
                        //取消全选
                        it.selectAll(false)
                    } else {
                        //选中全部
                        it.selectAll(true)
                    }
                    mAdapter.notifyAdapter()
                }
            }
        }
        val indexOf = intent.getIntExtra("position", -1)
        this.position = indexOf
        val current = intent.getParcelableExtra<AlbumModel>("list")
        // An album with pictures is grouped on its own; a null or empty album falls back to the
        // whole cached image list.
        if (current != null && current.fileList.isNotEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                current.fileList
                    .forEach {
                        // Pictures sharing this day string share one bucket; the first picture for
                        // a day creates a one-element mutable list.
                        val formatDateTime = DateFormatUtil.convertToString(it.time, "yyyy年MM月dd日")
                        if (itemsByDate.keys.contains(formatDateTime)) {
                            itemsByDate[formatDateTime]?.run {
                                val imageFile = SimilarPictureItemModel(
                                    files.indexOf(it),
                                    it.path, false,
                                    it.time
                                )
                                add(imageFile)
                            }
                        } else {
                            itemsByDate[formatDateTime] = listOf(
                                SimilarPictureItemModel(
                                    files.indexOf(it),
                                    it.path, false,
                                    it.time
                                )
                            ).toMutableList()
                        }
                    }
                itemsByDate.forEach { (title, images) ->
                    val initSimilarPictures =
                        images.sortedWith(Comparator { p1, p2 -> compareValues(p2.time, p1.time) })
                    val groupImages = mutableSetOf<SimilarPictureItemModel>()
                    initSimilarPictures.forEachIndexed { index, img ->
                        val imageDate = initSimilarPictures[0].time
                        val timeDiff = imageDate - img.time
                        val timeDiffInMinutes = timeDiff
                        // A picture joins when its time is less than 5 * 1000 behind the newest;
                        // times 100000, 97000 and 90000 give differences 0, 3000 and 10000, so
                        // only the first two join. The newest always joins, so each day yields at
                        // most one group.
                        if (timeDiffInMinutes < 5 * 1000) {
                            groupImages.add(img)
                        }
                    }
                    // 只有当分组中有超过一个图片时才将其添加到结果中
                    if (groupImages.size > 1) {
                        groups.add(
                            SimilarPictureModel(
                                title,
                                "全选",
                                false,
                                groupImages.toMutableList()
                            )
                        )
                        // The group already holds a separate list made by toMutableList, so
                        // clearing the set leaves it intact.
                        groupImages.clear() // 清空集合
                    }
                }
                // Adapter creation and view changes must run on the main thread; groups is
                // complete by this point.
                withContext(Dispatchers.Main) {
                    mAdapter = SimilarPictureAdapter(groups, this@PictureSimilarActivity)
                    mAdapter.addChildClickViewIds(R.id.ll_select)
                    mAdapter.setOnItemChildClickListener(MultiCallbackListener(this@PictureSimilarActivity))
                    binding.vpList.adapter = mAdapter
                    // When no day produced two or more pictures, an empty view is shown and the
                    // clean and select-all controls are hidden.
                    if (mAdapter.data.isEmpty()) {
                        EmptyViewHelper.showDefaultEmptyView(this@PictureSimilarActivity, mAdapter)
                        binding.btnClean.visibility = View.GONE
                        binding.llSelect.visibility = View.GONE
                    }
                }
            }
        } else {
            // Applies the same day bucketing and time window to every cached picture, but collects
            // each group in a list and also counts the grouped pictures.
            lifecycleScope.launch(Dispatchers.IO) {
                files.forEach {
                    val formatDateTime = DateFormatUtil.convertToString(it.time, "yyyy年MM月dd日")
                    if (itemsByDate.keys.contains(formatDateTime)) {
                        itemsByDate[formatDateTime]?.run {
                            val imageFile = SimilarPictureItemModel(
                                files.indexOf(it),
                                it.path, false,
                                it.time
                            )
                            add(imageFile)
                        }
                    } else {
                        itemsByDate[formatDateTime] = listOf(
                            SimilarPictureItemModel(
                                files.indexOf(it),
                                it.path, false,
                                it.time
                            )
                        ).toMutableList()
                    }
                }
                itemsByDate.forEach { (title, images) ->
                    val initSimilarPictures =
                        images.sortedWith(Comparator { p1, p2 -> compareValues(p2.time, p1.time) })
                    val groupImages = mutableListOf<SimilarPictureItemModel>()
                    initSimilarPictures.forEachIndexed { index, img ->
                        val imageDate = initSimilarPictures[0].time
                        val timeDiff = imageDate - img.time
                        val timeDiffInMinutes = timeDiff
                        if (timeDiffInMinutes < 5 * 1000) {
                            groupImages.add(img)
                        }
                    }
                    // 只有当分组中有超过一个图片时才将其添加到结果中
                    if (groupImages.size > 1) {
                        groups.add(SimilarPictureModel(title, "全选", false, groupImages.toMutableList()))
                    }
                    // Adds every image of the day that fell within the window, only for days
                    // that produced a group.
                    val size = if (groupImages.size > 1) groupImages.size else 0
                    // For example, a day with a three-picture group adds 3, while a day with a
                    // single picture adds nothing.
                    for (i in 0 until size) {
                        selectedCount++
                    }
                }
                withContext(Dispatchers.Main) {
                    mAdapter = SimilarPictureAdapter(groups, this@PictureSimilarActivity)
                    mAdapter.addChildClickViewIds(R.id.ll_select)
                    mAdapter.setOnItemChildClickListener(ClearChildClickListener(this@PictureSimilarActivity))
                    binding.vpList.adapter = mAdapter
                    if (mAdapter.data.isEmpty()) {
                        EmptyViewHelper.showDefaultEmptyView(this@PictureSimilarActivity, mAdapter)
                        binding.btnClean.visibility = View.GONE
                        binding.llSelect.visibility = View.GONE
                    } else {
                        // Reports the number of groups, not pictures, back to the caller under
                        // "size".
                        val size = mAdapter.data.size
                        setResult(
                            RESULT_OK,
                            Intent().apply {
                                putExtra("size", size)
                            }
                        )
                    }
                }
            }
        }

    }

    /**
     * Builds a DeleteSimilarPicturesAction for this activity with an empty Intent and invokes it
     * at once.
     */
    fun deleteSelectedPictures() = DeleteSimilarPicturesAction(this, Intent())()
}
