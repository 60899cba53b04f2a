/*
 * Lists the cached SMS messages by category and deletes whole categories or single messages. The
 * init block takes the "SMS_KEY" list from FileCacheManager's smsMap, and initView sorts each
 * message into a group list by its type code, adding one SmsDataItem row per group. A row's
 * messages field is that same group list, so removing a message from a row removes it from the
 * group too. The clear button deletes every message of the selected rows through the content
 * resolver, while SmsDeleteEvent removes a single message. Both paths record each removed message
 * in the lazily created deletedSms list and save it as JSON under "sms_delete_list".
 */
package com.jallenia.clear.ui.activity

import android.content.Intent
import android.net.Uri
import android.util.Log
import app.ad2.AdLoaders
import app.callback.CallbackRouter
import app.util.FileCacheManager
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.SmsDataAdapter
import com.jallenia.clear.databinding.ActivityMainSmsClearBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.whxm.memorycleanerking.R
import prefs.AppPrefs
import ext.clickWithDebounce
import entity.SmsDataItem
import event.SmsDeleteEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.model.SmsItem
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 短信清理
 */
class MainSmsClearActivity :
    BaseAdActivity<BaseViewModel<*>, ActivityMainSmsClearBinding>() {

    private var loadedOnce = false
    override fun getLayoutId(): Int = R.layout.activity_main_sms_clear
    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun isRegisterEventBus(): Boolean = true


    // 按短信类型分组的数据
    private val smsGroupsA = ArrayList<SmsItem>()
    private val smsGroupsB = ArrayList<SmsItem>()
    private val smsGroupsC = ArrayList<SmsItem>()
    private val smsGroupsD = ArrayList<SmsItem>()
    private val smsGroupsE = ArrayList<SmsItem>()
    private val smsGroupsF = ArrayList<SmsItem>()
    private val smsGroupsG = ArrayList<SmsItem>()
    private val smsItems = ArrayList<SmsDataItem>()
    /**
     * smsItems is passed by reference, so rows added in initView appear after notifyDataSetChanged
     * without handing the adapter new data.
     */
    val smsAdapter: SmsDataAdapter = SmsDataAdapter(R.layout.item_sms_clear_layout, smsItems)
    private val smsCache: CopyOnWriteArrayList<SmsItem>
    override fun initView() {
        binding.tvTitle.text = "短信清理"

        binding.ivBack.setOnClickListener { finish() }

        // Removes every message of each selected row. clicked turns true only when at least one
        // message was removed, so a selected row that is already empty counts as nothing selected.
        binding.butStartClearRipple.clickWithDebounce(500L) {
            if (smsItems.size > 0) {
                var clicked = false
                for (smsDataItem in smsItems) {
                    if (smsDataItem.isSelected) {
                        val iterator = smsDataItem.messages.iterator()
                        while (iterator.hasNext()) {
                            val smsItem = iterator.next()
                            // Only the id is kept here; type, address and body are stored as empty
                            // text, unlike refreshData, which copies all four fields.
                            getDeletedSms().add(SmsItem(smsItem.id, "", "", ""))
                            //移除选中的item
                            val idKey = smsItem.id
                            val where = "_id=?"
                            val selectionArgs = arrayOf(idKey)
                            Log.d("TAG", "clearSmsData: ")
                            try {
                                // Deletes by _id from the inbox URI. A thrown exception is only
                                // logged, and the message is still removed from the list below and
                                // kept in the deleted list.
                                contentResolver.delete(
                                    Uri.parse("content://sms/inbox"),
                                    where,
                                    selectionArgs
                                )
                            } catch (e: Exception) {
                                Log.d("TAG", "clearSmsData:删除异常 ")
                            }

                            //不能遍历同时移除操作
                            iterator.remove()
                            smsAdapter.notifyDataSetChanged()
                            clicked = true
                        }
                        Log.e("cqw", "clearList=" + getDeletedSms().size)
                        // The whole deleted list is written again after each selected row, so the
                        // saved JSON holds every id recorded in this activity so far.
                        AppPrefs.saveString("sms_delete_list", Gson().toJson(getDeletedSms()))
                    }
                }

                if (!clicked) {
                    showToast("请勾选至少一个文件")
                } else {
                    // cleanedCount is sent as clean_count together with the title; finish() keeps
                    // the emptied list off the back stack.
                    val i = cleanedCount
                    val intent = Intent(this@MainSmsClearActivity,
                        SmsResultActivity::class.java)

                    intent.putExtra("clean_count", i)
                    intent.putExtra("title", "短信清理")
                    startActivity(intent)
                    finish()
                }

            } else {
                showToast("无数据清理")
            }

        }
        binding.rvSms.adapter = smsAdapter
        smsAdapter.addChildClickViewIds(R.id.item_iv_sms, R.id.ll_content, R.id.but_select)
        // but_select toggles a category and its count; the other two open its message list.
        smsAdapter.setOnItemChildClickListener(CallbackRouter(0, this))
        launch {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so additions made to smsCache
            // elsewhere during this loop neither throw nor get visited.
            smsCache.let { smsList->
                smsList.forEach { smsItem ->
                    //监听到短信内容即刻展示
                    when (smsItem.type) {
                        "3" -> smsGroupsC.add(smsItem)
                        "2" -> smsGroupsA.add(smsItem)
                        "1" -> smsGroupsB.add(smsItem)
                        "7" -> smsGroupsE.add(smsItem)
                        "4" -> {}
                        "5" -> smsGroupsF.add(smsItem)
                        else -> smsGroupsG.add(smsItem)


                    }
                        // A category row is created the first time its group is non-empty. The any
                        // check on the letter prevents a second row, and later messages reach the
                        // row through the shared list. Example: types 3, 3, 2 give a C row (验证码)
                        // holding two messages and an A row (推广) holding one.
                        when (smsItem.type) {
                            "3" -> {
                                if (smsGroupsC.size>0){
                                    val isHave = smsItems.any { it.type == "C" }
                                    if (!isHave) {
                                        smsItems.add(SmsDataItem(
                                            type = "C",
                                            title = "验证码",
                                            iconRes = R.drawable.ic_app_sms_verifycode,
                                            messages = smsGroupsC
                                        ))
                                    }
                                }
                            }

                            "2" -> {
                                if (smsGroupsA.size>0){
                                    val isHave = smsItems.any { it.type == "A" }
                                    if (!isHave) {
                                        smsItems.add(SmsDataItem(
                                            type = "A",
                                            title = "推广",
                                            iconRes = R.drawable.ic_app_sms_promote,
                                            messages = smsGroupsA
                                        ))
                                    }
                                }
                            }

                            "1" -> {
                                if (smsGroupsB.size>0){
                                    val isHave = smsItems.any { it.type == "B" }
                                    if (!isHave) {
                                        smsItems.add(SmsDataItem(
                                            type = "B",
                                            title = "诈骗",
                                            iconRes = R.drawable.ic_app_sms_fraud,
                                            messages = smsGroupsB
                                        ))
                                    }
                                }

                            }

                            "7" -> {
                                if (smsGroupsE.size>0){
                                    val isHave = smsItems.any { it.type == "E" }

                                    if (!isHave) {
                                        smsItems.add(SmsDataItem(
                                            type = "E",
                                            title = "物流",
                                            iconRes = R.drawable.ic_app_sms_logistics,
                                            messages = smsGroupsE
                                        ))
                                    }
                                }
                            }

                            "5" -> {
                                if (smsGroupsF.size>0){
                                    val isHave = smsItems.any { it.type == "F" }

                                    if (!isHave) {
                                        smsItems.add(SmsDataItem(
                                            type = "F",
                                            title = "通讯",
                                            iconRes = R.drawable.ic_app_sms_communication,
                                            messages = smsGroupsF
                                        ))
                                    }
                                }

                            }

                            "其他" -> {
                                if (smsGroupsG.size>0){
                                    val isHave = smsItems.any { it.type == "G" }

                                    if (!isHave) {
                                        smsItems.add(SmsDataItem(
                                            type = "G",
                                            title = "其他",
                                            iconRes = null,
                                            messages = smsGroupsG
                                        ))
                                    }
                                }


                            }

                            else -> {
                                // Type 4 also reaches this branch, though it joined no group, so a
                                // G row is added only if G already has messages. Whichever G
                                // message first creates the row fixes its title: a type "其他" first
                                // gives 其他, and any other code gives 短信.
                                if (smsGroupsG.size>0){
                                    val isHave = smsItems.any { it.type == "G" }

                                    if (!isHave) {
                                        smsItems.add(SmsDataItem(
                                            type = "G",
                                            title = "短信",
                                            iconRes = null,
                                            messages = smsGroupsG
                                        ))
                                    }
                                }

                            }
                        }

                    // 添加数据后通知适配器更新
                    smsAdapter.notifyDataSetChanged()

                }
            }
            // The total is the sum of all group sizes; e.g. 3 in C and 2 in A shows 5. Type 4
            // messages are not counted because they join no group.
            binding.tvSmsCount.text =
                (smsGroupsA.size +
                        smsGroupsB.size +
                        smsGroupsC.size +
                        smsGroupsD.size +
                        smsGroupsE.size +
                        smsGroupsF.size +
                        smsGroupsG.size).toString()


            Log.d("cqw", "smsGroupsAsize=" + smsGroupsA.size)
            Log.d("cqw", "smsGroupsBsize=" + smsGroupsB.size)
            Log.d("cqw", "smsGroupsCsize=" + smsGroupsC.size)
            Log.d("cqw", "smsGroupsDsize=" + smsGroupsD.size)
            Log.d("cqw", "smsGroupsEsize=" + smsGroupsE.size)
            Log.d("cqw", "smsGroupsFsize=" + smsGroupsF.size)
            Log.d("cqw", "smsGroupsGsize=" + smsGroupsG.size)

        }
    }

/**
 * Sent as clean_count. refreshData lowers it by one per single delete, never below 0, and shows it
 * through showClearedCount.
 */
var cleanedCount = 0
    fun showClearedCount(i: Int) {
        binding.tvCleanCount.text = ("清理" + i + "条")
    }

    /**
     * Returns the one list held by the lazy deletedSms. It is created on the first call and shared
     * by the clear button and refreshData for the activity's lifetime.
     */
    fun getDeletedSms(): ArrayList<SmsItem> {
        return deletedSms.value
    }

    private val deletedSms = lazy {
        ArrayList<SmsItem>()
    }

    /**
     * Read once, on first access. An empty stored text gives a new list; otherwise Gson parses the
     * saved JSON into SmsItem objects.
     */
    private val savedDeleteList = lazy {
        val savedData = AppPrefs.getString("sms_delete_list", "")
        if (savedData.isEmpty()) {
            ArrayList<SmsItem>()
        } else {
            Gson().fromJson<ArrayList<SmsItem>>(
                savedData,
                object : TypeToken<MutableList<SmsItem>>() {}.type
            ) as ArrayList<SmsItem>
        }
    }

    /**
     * Runs during construction, before onCreate and initView. smsCache becomes the cached list
     * object itself, or a new empty list when smsMap is null or lacks "SMS_KEY", which leaves the
     * screen with no rows and a count of 0.
     */
    init {
        val smsMap = FileCacheManager.getInstance().smsMap
        smsCache = if (smsMap != null && smsMap.containsKey("SMS_KEY")) {
            smsMap["SMS_KEY"]!!
        } else {
            CopyOnWriteArrayList()
        }
    }

    override fun onResume() {
        super.onResume()
        // The interstitial is requested on the first resume of this instance only.
        if (!loadedOnce) {
            loadedOnce = true
            AdLoaders.loadInterstitialAd(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(itemEvent: SmsDeleteEvent) {
        // position indexes smsItems, and itemEvent.index indexes that row's messages; both must be
        // in range or the list access throws.
        val position = itemEvent.position
        Log.e("cqw", "position=$position")
        Log.e("cqw", "id=" + smsItems[position].messages[itemEvent.index].id)
        // 在这里处理收到的事件
        val smsData = smsItems[position].messages[itemEvent.index]
        getDeletedSms().add(
            SmsItem(
                smsData.id,
                smsData.type,
                smsData.address, smsData.body
            )
        )
        // The whole deleted list is saved right away, so each single delete is stored even if the
        // screen is left without pressing clear.
        AppPrefs.saveString("sms_delete_list", Gson().toJson(getDeletedSms()))
        // removeAt also shrinks the shared group list; only this row is rebound.
        smsItems[position].messages.removeAt(itemEvent.index)
        smsAdapter.notifyItemChanged(position)

        // 删除后，重新计算smsItems的数量
        var sums = 0
        if (smsItems.size > 0) {
            for (smsDataItem in smsItems) {
                for (smsItem in smsDataItem.messages) {
                    sums++
                }
            }
        }

        binding.tvSmsCount.text = sums.toString()
        if (cleanedCount > 0) {
            cleanedCount--
            showClearedCount(cleanedCount)
        }
    }
}
