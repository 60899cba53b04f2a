/*
 * Shows one SMS category's messages, parsed from AppPrefs JSON into smsItems beside the rows in
 * childItems, with tap, select-all, clean and back wired to callback objects. DeleteCallback
 * removes selected messages from the SMS inbox provider by id, posting one SmsDeleteEvent per
 * removal, then refreshes list, count and button.
 */
package com.jallenia.clear.ui.activity

import android.net.Uri
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.callback.ActionClickListener
import app.callback.DispatchClickListener
import app.callback.MultiCallback
import app.callback.ViewClickDispatcher
import app.clean.callback.LoadSmsCoroutine
import app.clean.model.SmsChildItem
import app.model.SmsItem
import com.google.gson.Gson
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.SmsChildListAdapter
import com.jallenia.clear.databinding.ActivitySmsListBinding
import com.whxm.memorycleanerking.R
import entity.SmsDataItem
import event.SmsDeleteEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import prefs.AppPrefs

/**
 * The messages of one SMS category (stored under "smsList" by CallbackRouter): tap to select,
 * select all, and delete the selected ones from the SMS provider.
 */
class SmsListActivity : BaseAdActivity<BaseViewModel<*>, ActivitySmsListBinding>() {

    var selectedCount = 0
    /** The category's messages; childItems holds their rows at the same positions. */
    val smsItems = ArrayList<SmsItem>()
    /**
     * Both lists must stay index-aligned: DeleteCallback reads smsItems[i] for the row
     * childItems[i] and removes both at i.
     */
    val childItems = ArrayList<SmsChildItem>()
    val smsList: ArrayList<SmsChildItem> get() = childItems
    lateinit var adapter: SmsChildListAdapter

    override fun getLayoutId(): Int = R.layout.activity_sms_list

    override fun initView() {
        val json = AppPrefs.get("smsList", "")
        if (json.isNotEmpty()) smsItems.addAll(Gson().fromJson(json, SmsDataItem::class.java).messages)
        binding.tvTitle.text = intent.getStringExtra("smsType")
        adapter = SmsChildListAdapter(R.layout.item_sms_child_list, childItems)
        binding.rvSms.adapter = adapter
        adapter.setOnItemClickListener(MultiCallback(6, this))
        binding.selectAllView.setOnClickListener(ActionClickListener(this, 9))
        binding.tvClean.setOnClickListener(ViewClickDispatcher(7, this))
        binding.ivBack.setOnClickListener(DispatchClickListener(this, 8))
        lifecycleScope.launch { LoadSmsCoroutine(this@SmsListActivity).run() }
    }

    /** Deletes the selected messages, last first, telling MainSmsClearActivity of each one. */
    class DeleteCallback(private val activity: SmsListActivity) : () -> Unit {
        override fun invoke() {
            // Reads -1 when the caller gave no position; it is passed on unchanged in every delete
            // event.
            val position = activity.intent.getIntExtra("position", -1)
            var failed = false
            // Walking backwards keeps removeAt(i) from shifting rows not yet visited: deleting
            // rows 1 and 3 of 5 removes 3 first, so row 1 is still at index 1.
            for (i in activity.childItems.indices.reversed()) {
                if (!activity.childItems[i].isSelected) continue
                try {
                    activity.contentResolver.delete(Uri.parse("content://sms/inbox"), "_id=?", arrayOf(activity.smsItems[i].id))
                } catch (e: Exception) {
                    Log.d("TAG", "clearSmsData:删除异常 ")
                    failed = true
                    // A failed delete keeps the row and its message, still selected, and
                    // suppresses the success toast.
                    continue
                }
                // The index is the row's position before removal; since indices only decrease,
                // each posted index is still valid in a list that already dropped the rows posted
                // earlier.
                EventBus.getDefault().post(SmsDeleteEvent(position, i))
                activity.smsItems.removeAt(i)
                activity.childItems.removeAt(i)
            }
            activity.adapter.notifyDataSetChanged()
            // Rows still selected here are those whose delete failed, so the button shows their
            // count, e.g. 清理1条.
            activity.selectedCount = activity.childItems.count { it.isSelected }
            activity.binding.tvClean.text = "清理${activity.selectedCount}条"
            if (!failed) activity.showToast("删除短信成功")
        }
    }
}
