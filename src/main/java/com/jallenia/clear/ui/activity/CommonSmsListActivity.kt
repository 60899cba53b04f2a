package com.jallenia.clear.ui.activity

import android.net.Uri
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.SimilarSmsAdapter
import com.jallenia.clear.databinding.ActivitySmsCommonListBinding
import com.whxm.memorycleanerking.R
import app.callback.ListActionClickListener
import app.callback.CommonSmsClickListener
import event.SmsDeleteEvent
import app.model.SmsItem
import com.google.gson.Gson
import entity.SmsDataItem
import model.SelectableChild
import model.SmsGroup
import app.ad2.AdLoaders
import app.clean.callback.SmsListLoadCoroutine
import com.ralterix.android.tools.calculation.ViewClickDispatcher
import prefs.AppPrefs
import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.launch

class CommonSmsListActivity : BaseAdActivity<BaseViewModel<*>, ActivitySmsCommonListBinding>() {

    var selectedCount = DEFAULT_COUNT

    lateinit var adapter: SimilarSmsAdapter
    /**
     * Read-only alias for adapter; reading it before initView assigns adapter throws
     * UninitializedPropertyAccessException.
     */
    val mAdapter: SimilarSmsAdapter get() = adapter
    val smsList = ArrayList<SmsItem>()
    val smsMap = mutableMapOf<String, MutableList<SelectableChild>>()
    val groups = ArrayList<SmsGroup>()

    /**
     * Counts the selected children across all groups and writes the label; for example, groups
     * with selections [true, false] and [true] give 2 and "清理2条".
     */
    fun updateSelectedCount() {
        selectedCount = 0
        for (group in groups) {
            for (item in group.children) {
                if (item.selected) selectedCount++
            }
        }
        binding.tvCleanCount.text = "清理${selectedCount.toString()}条"
    }

    private var smsType: String? = null
    var position = -1
    override fun getLayoutId(): Int = R.layout.activity_sms_common_list
    override fun initView() {
        val ivBack = binding.titleBar.titleRoot.findViewById<ImageView>(R.id.iv_back)
        ivBack.setOnClickListener {
            finish()
        }
        val json = AppPrefs.get("smsList", "")
        val dataItem = Gson().fromJson(json, SmsDataItem::class.java)
        smsList.addAll(dataItem.messages)
        // Starts at the full size of the stored list; updateSelectedCount later replaces it with
        // the number of selected messages.
        selectedCount = smsList.size
        smsType = intent.getStringExtra("smsType")
        adapter = SimilarSmsAdapter(groups, this)
        binding.rvSms.adapter = adapter
        val linearLayoutManager = LinearLayoutManager(this)
        binding.rvSms.layoutManager = linearLayoutManager
        adapter.addChildClickViewIds(R.id.iv_switch, R.id.ll_select)
        adapter.setOnItemChildClickListener(CommonSmsClickListener(this))
        // with brings SmsListLoadCoroutine into scope so its invoke extension runs with this
        // activity as receiver inside the launched coroutine.
        launch { with(SmsListLoadCoroutine) { this@CommonSmsListActivity.invoke() } }
        // Sent as the first field of every SmsDeleteEvent posted by SmsDeleteAction.
        position = intent.getIntExtra("position", -1)
        if (smsType != null) {
            binding.titleBar.titleRoot.findViewById<TextView>(R.id.tv_title).text = smsType
        }
        binding.btnSelect.setOnClickListener(ListActionClickListener(6, this))
        binding.btnClean.setOnClickListener(ViewClickDispatcher(7, this))
    }

    // 删除短信操作类
    class SmsDeleteAction(
        private val activity: CommonSmsListActivity
    ) : () -> Unit {
        override fun invoke() {
            // 执行删除操作

            var failed = false
            // Both loops use explicit iterators so items can be removed during the walk without a
            // ConcurrentModificationException.
            val iterator = activity.groups.iterator() // 使用迭代器遍历
            while (iterator.hasNext()) {
                val item = iterator.next()
                // Every group's label is set to "0条" before its children are examined, whether or
                // not anything in it is selected.
                item.countText = "0条"
                // 移除选中的消息
                val iterator2 = item.children.iterator()
                while (iterator2.hasNext()) {
                    val message = iterator2.next()
                    if (message.selected) {
                        val selection = "_id=?"
                        // message.id fills the single _id placeholder, so each call targets one
                        // row.
                        val selectionArgs = arrayOf(message.id)
                        Log.d("TAG", "clearSmsData: ")
                        // A failed delete is logged and the item stays in the list.
                        try {
                            activity.contentResolver.delete(
                                Uri.parse("content://sms/inbox"),
                                selection,
                                selectionArgs
                            )
                        } catch (e: Exception) {
                            Log.d("TAG", "clearSmsData:删除异常 ")
                            failed = true
                            // Skips the event and the removal, so a message whose delete failed
                            // stays in its group.
                            continue
                        }

                        // The index is taken before iterator2.remove, so it is the message's
                        // position at that moment; for example, after deleting index 0, the next
                        // message also reports index 0.
                        org.greenrobot.eventbus.EventBus.getDefault().post(
                            SmsDeleteEvent(
                                activity.position,
                                item.children.indexOf(message)
                            )
                        )

                        iterator2.remove() // 安全删除
                    }


                    // Checked inside the child loop, so a group is dropped right after its last
                    // child is removed; a group that starts with no children never reaches this
                    // check and stays.
                    if (item.children.size == 0) {
                        iterator.remove() // 安全删除
                    }
                }
            }
            // A full refresh, since both groups and their children may have shifted.
            activity.adapter.notifyDataSetChanged()
            // Recounted, since items whose delete failed stay selected.
            activity.updateSelectedCount()

            // 显示广告
            AdLoaders.loadInterstitialAd(activity)

            // 显示成功提示
            if (failed) activity.showToast("删除短信失败") else activity.showToast("删除短信成功")
        }
    }


    companion object {

        /**
         * Initial value of selectedCount before initView sets it to the list size.
         */
        const val DEFAULT_COUNT = 0
    }
}
