/*
 * Lists the regular files found under external storage as selectable entries and deletes the ones
 * the user picks. initView starts a scan in lifecycleScope: FileUtils.getFiles runs on the IO
 * dispatcher, and each regular file becomes a BigFileBean in bigFiles. Message 1 on mHandler then
 * makes handleMessage refresh the adapter and show or hide the delete and select-all controls.
 * bigFiles is the one list shared by the adapter, the click listeners and DeleteSelectedAction,
 * and each of them changes it in place. So every change to the list must be followed by an adapter
 * notify call.
 */
package com.jallenia.clear.ui.activity

import androidx.lifecycle.lifecycleScope
import app.ad2.AdLoaders
import android.content.res.Resources
import android.os.Environment
import android.os.Message
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.BigFileAdapter
import com.jallenia.clear.bean.BigFileBean
import com.jallenia.clear.databinding.ActivityBigFileClearBinding
import com.jallenia.clear.view.weight.LoadingDialog
import com.didichuxing.doraemonkit.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import toast.ToastHelper
import app.util.EmptyViewHelper
import app.util.FileUtils
import java.io.File

/**
 * 大文件清理页面
 */
class BigFileClearActivity : BaseAdActivity<BaseViewModel<*>, ActivityBigFileClearBinding>(), BigFileAdapter.BigFileActionListener{

    companion object {
        /**
         * Used as the delay for the refresh message, so the refresh is posted with no delay.
         */
        const val ZERO_VALUE = 0
    }

    /**
     * Created in initView, shown while the scan runs and dismissed once the refresh message is
     * posted.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * The adapter is built on this same list, so entries added or removed here show up after a
     * notify call without handing the adapter a new list.
     */
    val bigFiles: ArrayList<BigFileBean> = ArrayList()
    /**
     * Only a placeholder; initView replaces it with an adapter built on bigFiles.
     */
    var adapter = BigFileAdapter(null)
    /**
     * Makes the interstitial load only on the first onResume, not when the user comes back from
     * another screen.
     */
    private var hasResumed = false

    override fun getLayoutId(): Int = R.layout.activity_big_file_clear

    override fun initView() {
        //状态栏透明和间距处理
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        val stateTop: View? = getBinding().root.findViewById(R.id.state_top)
        //状态栏占位view的高度设为状态栏高度
        val statusBarHeight = Resources.getSystem().getDimensionPixelSize(
            Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        )
        // The spacer view is optional in the layout, so a missing state_top skips the resize.
        stateTop?.let { statusBar ->
            val lp = statusBar.layoutParams
            // Reassigning layoutParams requests a new layout pass, so it is only done when the
            // height really differs.
            if (lp.height != statusBarHeight) {
                lp.height = statusBarHeight
                statusBar.layoutParams = lp
            }
        }
        loadingDialog = LoadingDialog(this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // lifecycleScope cancels the scan when the activity is destroyed. The code after await
        // resumes on the main thread, and the adapter below is set up before any bean is added.
        lifecycleScope.launch {
            //开始扫描
            loadingDialog?.show()
            // The directory walk runs on the IO dispatcher so the main thread is not blocked by
            // it.
            val asyncList = async(Dispatchers.IO) {
                //扫描sdcard目录下的文件
                val sdcardPath = Environment.getExternalStorageDirectory().path
                FileUtils.getFiles(sdcardPath)
            }
            for (file in asyncList.await()) {
                // Directories and other non-regular entries are skipped.
                if (file.isFile){
                    val path: String = file.absolutePath
                    // The extension is taken from the last dot, with the dot kept: "a.tar.gz"
                    // gives ".gz", and "README" gives "".
                    val type = if (file.name.contains(".")) path.substring(path.lastIndexOf(".")) else ""
                    val bigFileBean = BigFileBean(
                        file.name,
                        file.absolutePath,
                        file.length(),
                        file.lastModified(),
                        type
                    )
                    bigFiles.add(bigFileBean)
                    LogUtils.d("文件===" + file.name + "-----" + file.length() + "-----" + file.lastModified() + "--" + type)
                }
            }
            val delayTime = ZERO_VALUE
            // Message 1 is handled in handleMessage. The dialog is dismissed right after posting,
            // before that handler runs.
            mHandler.sendEmptyMessageDelayed(1, delayTime.toLong())
            loadingDialog?.dismiss()
        }
        adapter = BigFileAdapter(bigFiles).apply {
            addChildClickViewIds(R.id.iv_selector)
        }
        adapter.listener = this
        // A tap on iv_selector only logs here, and selection is toggled by the whole-row click
        // below.
        adapter.setOnItemChildClickListener{_,view,_->
            when(view.id){
                R.id.iv_selector ->{
                    LogUtils.d("选中")
                }
            }
        }
        // Flips the tapped entry and then works out the select-all state again. With 3 entries and
        // 2 already selected, tapping the third lights ivSelectAll.
        adapter.setOnItemClickListener{_,_,position->
            if (bigFiles[position].isSelected){
                bigFiles[position].isSelected = false
                adapter.notifyItemChanged(position)
            }else{
                bigFiles[position].isSelected = true
                adapter.notifyItemChanged(position)
            }
            // One unselected entry clears the flag, and an empty list leaves it true.
            var isAllSelected = true
            for (bigFile in bigFiles){
                if (!bigFile.isSelected){
                    isAllSelected = false
                }
            }
            getBinding().ivSelectAll.isSelected = isAllSelected
            LogUtils.d("是否全选$isAllSelected")
        }
        getBinding().rvFiles.adapter = adapter

        getBinding().btnClose.setOnClickListener { finish() }
        getBinding().ivSelectAll.setOnClickListener {//全选
            // The new state is the opposite of the icon's current state, and it is pushed to every
            // bean before a full refresh.
            val isAllSelected = !getBinding().ivSelectAll.isSelected
            getBinding().ivSelectAll.isSelected = isAllSelected
            for (bigFile in bigFiles){
                bigFile.isSelected = isAllSelected
            }
            adapter.notifyDataSetChanged()
        }
        //删除
        getBinding().tvDelete.setOnClickListener { DeleteSelectedAction(this)() }
    }

    /**
     * 选中状态改变
     */
    override fun onSelectChanged(item: BigFileBean) {

    }

    /**
     * Called back by the adapter through listener, and repeats the same all-selected check as the
     * row click handler.
     */
    override fun onItemClicked(item: BigFileBean) {
        //查看是否全选了，全选了则将全选点亮
        var isAllSelected = true
        for (bigFile in bigFiles){
            if (!bigFile.isSelected){
                isAllSelected = false
            }
        }
        getBinding().ivSelectAll.isSelected = isAllSelected
        LogUtils.d("是否全选$isAllSelected")
    }

    override fun handleMessage(msg: Message): Boolean {
        // Only what == 1 is handled; other messages fall through to the false return.
        when(msg.what){
            1 -> {
                adapter.notifyDataSetChanged()
                //文件列表少于一行，隐藏清理按钮
                if(bigFiles.size<1){
                    getBinding().tvDelete.visibility = View.GONE
                    getBinding().root.findViewById<View>(R.id.ll_all_selected)?.visibility = View.GONE
                }else{
                    getBinding().tvDelete.visibility = View.VISIBLE
                    getBinding().root.findViewById<View>(R.id.ll_all_selected)?.visibility = View.VISIBLE
                }
                if (bigFiles.size == 0){
                    //没有文件，显示空布局（图）
                    EmptyViewHelper.showEmptyView(
                        this@BigFileClearActivity,
                        adapter,
                        Gravity.CENTER,
                        R.mipmap.ic_img_empty_simming,
                        "没有发现相关内容哦~"
                    )
                }
            }
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        if(!hasResumed) {
            hasResumed = true
            AdLoaders.loadInterstitialAd(this)
        }
    }

    /**
     * 删除选中的文件
     */
    class DeleteSelectedAction(private val activity: BigFileClearActivity) : () -> Unit{
        /**
         * Removes through the iterator, because calling remove on the list while looping over it
         * would throw ConcurrentModificationException.
         */
        override fun invoke() {
            val iterator = activity.bigFiles.iterator()
            var hasFailed = false
            while (iterator.hasNext()) {
                val bigFile = iterator.next()
                if (bigFile.isSelected) {
                    val file = File(bigFile.path)
                    // The entry is removed from the list only when the file is gone.
                    if (file.delete() || !file.exists()) {
                        iterator.remove()
                    } else {
                        hasFailed = true
                    }
                }
                // This only becomes true in the pass that removed the last entry, and then the
                // loop ends.
                if (activity.bigFiles.size == 0){
                    //没有文件了，显示空布局（图）
                    EmptyViewHelper.showEmptyView(
                        activity,
                        activity.adapter,
                        Gravity.CENTER,
                        R.mipmap.ic_img_empty_simming,
                        "没有发现相关内容哦~"
                    )
                    activity.getBinding().tvDelete.visibility = View.INVISIBLE
                    activity.getBinding().root.findViewById<View>(R.id.ll_all_selected)?.visibility = View.GONE
                }
            }
            activity.adapter.notifyDataSetChanged()
            // One toast sums up the whole batch.
            ToastHelper.showToast(if (hasFailed) "部分文件删除失败" else "删除成功")
            AdLoaders.loadInterstitialAd(activity)
        }
    }
}
