/*
 * Lists the APKs from the cached scan whose package name matches an installed app, lets the user
 * tick rows, and starts the system uninstall screen for the ticked ones. lazyLoadData builds the
 * list and adapter and wires the row toggle and the delete button. It then loads the data on the
 * IO dispatcher and switches to the main thread to fill the list and attach the uninstall
 * listener. selectedItems follows the rows whose isSelect is true, and startedItems records
 * launched uninstalls so onActivityResult can drop the row that came back. The delete button
 * passes through a click throttle and a video ad before ShowDeleteDialogAction opens the confirm
 * dialog.
 */
package com.jallenia.clear.ui.fragment

import androidx.lifecycle.lifecycleScope
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import util.ClickDebounce as ClickDebounceAd
import app.ad2.AdLoaders
import app.model.ApkItem
import app.util.EmptyViewHelper
import app.util.FileCacheManager
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.ApkListAdapter
import com.jallenia.clear.bean.FileBean
import com.jallenia.clear.databinding.LayoutApkFunctionBinding
import com.didichuxing.doraemonkit.util.ToastUtils
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InstalledApkListFragment :
    BaseLazyFragment<BaseViewModel<*>, LayoutApkFunctionBinding>() {
    lateinit var adapter: ApkListAdapter
    private var selectedIndex: Int = -1
    /**
     * Uninstall requests in launch order; onActivityResult pops the last one for each result, so a
     * result is matched to the most recently started request.
     */
    private val startedItems = ArrayList<ApkItem>()
    /**
     * Backing list shared with the adapter; assigned in lazyLoadData, so reading list or adapter
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var list: ArrayList<ApkItem>
    /**
     * Items whose isSelect is true, in the order they were ticked; a row leaves only when it is
     * unticked or its uninstall returns RESULT_OK.
     */
    val selectedItems = ArrayList<ApkItem>()

    // The names the select-all and delete dispatchers (ClickHandler 1, MultiClickListener2 1) use.
    val mList get() = list
    val selectedList get() = selectedItems
    val mAdapter get() = adapter

    override fun getLayoutId(): Int {
        return R.layout.layout_apk_function
    }

    override fun initView() {}

    override fun lazyLoadData() {
        // The adapter holds this same list, so later addAll or removeAt on list plus a notify call
        // is what the RecyclerView shows.
        list = ArrayList<ApkItem>()
        adapter = ApkListAdapter(list)
        getBinding().recyclerView.adapter = adapter
        adapter.addChildClickViewIds(R.id.iv_select)
        adapter.setOnItemChildClickListener { adapterL, _, position ->
            val item = adapterL.getItem(position) as ApkItem?
            item?.let {
                item.isSelect = !item.isSelect
                adapterL.notifyItemChanged(position)

                // Keeps selectedItems in step with the flipped flag and refreshes the counter with
                // the new selected count over the full row count.
                if (item.isSelect) {
                    selectedItems.add(it)
                    updateSelectedCount(selectedItems.size, list.size)
                } else {
                    selectedItems.remove(it)
                    updateSelectedCount(selectedItems.size, list.size)
                }

                (selectedItems.size ==list.size).apply {
                    getBinding().ivSelectAll.isSelected = this
                }
            }
        }

        getBinding().btnDelete.setOnClickListener {
            // The throttle gets a 30000 ms window; the confirm dialog opens from onAdShow, and
            // onAdFinished does nothing.
            ClickDebounceAd.clickThrottle(
                30000,
                onAction = {
                    AdLoaders.loadVideoAd(
                        requireActivity(),
                        onAdShow = ShowDeleteDialogAction(this),
                        onAdFinished = {}
                    )
                }
            )
        }
        // Both cached lists are read off the main thread; for N APKs and M apps the match does up
        // to N×M packageName comparisons.
        lifecycleScope.launch(Dispatchers.IO) {
            // 0. 获取所有扫描数据
            val apkList = FileCacheManager.get().getCachedList("APK_KEY")
            val installedList = FileCacheManager.get().getCachedList("APP_KEY")
            val found = ArrayList<ApkItem>()
            apkList.forEach {
                // Keeps only APKs whose package is in the installed list.
                if (installedList.any { app -> app.packageName == it.packageName }){
                    // Only name, path, size and packageName are copied into the new ApkItem.
                    found.add(ApkItem(it.name, it.path, it.size, it.packageName))
                }
            }
            // list and adapter are UI state, so they are only changed back on the main thread.
            withContext(Dispatchers.Main) {
                list.addAll(found)
                adapter.notifyDataSetChanged()
                // An empty result sets the counter to 0/0; two specific application IDs get a
                // centered custom image and message, and all others get the default empty view.
                if (list.size==0){
                    updateSelectedCount(0, 0)
                    if (requireContext().packageName == "com.csxx.cleanmaster" ||
                        requireContext().packageName == "com.jallenia.cleankeys"
                    ) {
                        EmptyViewHelper.showEmptyView(
                            requireContext(),
                            adapter,
                            Gravity.CENTER,
                            R.mipmap.ic_img_empty_simming,
                            "没有发现相关内容哦~"
                        )
                    } else {
                        EmptyViewHelper.showDefaultEmptyView(requireContext(), adapter)
                    }
                }else{
                    updateSelectedCount(0, list.size)
                }
                // The listener is attached only after loading ends. Each selected item gets its
                // own ACTION_DELETE with request code 1, and EXTRA_RETURN_RESULT makes the
                // uninstaller report a result code. An item enters startedItems only if
                // startActivityForResult did not throw.
                getBinding().btnUninstall.setOnClickListener {
                    if (selectedItems.isEmpty()) {
                        ToastUtils.showShort("请选择要删除的文件")
                        return@setOnClickListener
                    }
                    selectedItems.forEach {
                        try {
                            val intent = Intent(Intent.ACTION_DELETE)
                            intent.data = Uri.parse("package:${it.packageName}")
                            intent.putExtra(Intent.EXTRA_RETURN_RESULT, true)
                            selectedIndex = list.indexOf(it)
                            startActivityForResult(intent, 1)
                            startedItems.add(it)
                        } catch (_: Exception) {
                            ToastUtils.showShort("卸载失败")
                        }
                    }
                }
            }
        }
    }

    /**
     * RESULT_OK removes the row of the uninstall that returned from list, adapter and selection and
     * updates the count; any other result only shows a failure toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            1 -> {
                // If A and then B were launched, the first result that arrives is attributed to B.
                val item = startedItems.removeLastOrNull()
                if (resultCode == Activity.RESULT_OK) {
                    ToastUtils.showShort("卸载成功")
                    // The index is -1 when nothing was popped or the item is no longer in list;
                    // the rows are then left alone, but the counter is still refreshed.
                    val index = item?.let { list.indexOf(it) } ?: -1
                    if (index >= 0) {
                        // removeAt returns the removed item, so the same object is also dropped
                        // from the selection.
                        selectedItems.remove(list.removeAt(index))
                        adapter.notifyItemRemoved(index)
                    }
                    updateSelectedCount(selectedItems.size, list.size)
                } else {
                    ToastUtils.showShort("卸载失败")
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Runs once the video ad is shown: opens the confirm dialog with the selected count, then
     * loads an interstitial; the toast is shown after the user confirms.
     */
    class ShowDeleteDialogAction(val fragment: InstalledApkListFragment) : () -> Unit {
        override fun invoke() {
            // The size text is built from the current selection, for example 2 selected items give
            // "2款应用"; the interstitial load that follows starts right after the dialog is shown,
            // without waiting for confirm.
            showDeleteDialog(
                context = fragment.requireContext(),
                size = "${fragment.selectedItems.size}款应用",
                onConfirm = {
                    DeleteSelectedApksAction(fragment)()
                    ToastUtils.showShort("删除成功")
                }
            )
            AdLoaders.loadInterstitialAd(fragment.requireActivity())
        }

        fun showDeleteDialog(
            context: Context,
            title: String = "确认删除",
            size: String,
            onConfirm: () -> Unit
        ) {
            val dialogView =
                LayoutInflater.from(context).inflate(R.layout.app_uninstall_dialog, null)
            val tvContent = dialogView.findViewById<TextView>(R.id.tvContent)
            val tvCancel = dialogView.findViewById<TextView>(R.id.tv_cancel)
            val tvConfirm = dialogView.findViewById<TextView>(R.id.tv_confirm)
            dialogView.findViewById<TextView>(R.id.tv_name).text = title
            // Text is prefix + size + suffix, and only the size part is red: the span covers 0 to
            // size.length of highlightText alone, so for "2款应用" four characters are colored.
            val builder = SpannableStringBuilder()
            builder.append("您勾选了")
            val highlightText = SpannableStringBuilder(size)
            highlightText.setSpan(
                ForegroundColorSpan(Color.RED),
                0,
                size.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(highlightText)
            builder.append("确认删除?")

            tvContent.text = builder
            val dialog = Dialog(context)
            dialog.setContentView(dialogView)
            dialog.show()
            // The window background is made transparent after show, so only the inflated layout's
            // own background is visible.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            tvCancel.setOnClickListener {
                dialog.dismiss()
            }

            // onConfirm runs before dismiss, so the selection it reads is still in place while the
            // dialog is open.
            tvConfirm.setOnClickListener {
                onConfirm()
                dialog.dismiss()
            }
        }
    }

    /**
     * For example, 2 of 5 rows selected shows "已选: 2/5".
     */
    fun updateSelectedCount(selected: Int, total: Int) {
        getBinding().tvSelected.text = "已选: $selected/$total"
    }
}
