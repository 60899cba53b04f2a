/*
 * Shows the same leaked-location photos grouped instead of flattened, through an adapter whose
 * child-check events go to a LocationChildCheckListener built on this activity. The stored lists
 * are held as Lazy objects read through .value, so the JSON from AppPrefs is parsed once and then
 * edited in memory. The leaked tab and refresh refill dataList with the stored groups, and the
 * erased tab wraps all erased photos in one group. A confirmed safe delete rewrites both stored
 * lists after an interstitial.
 */
package com.jallenia.clear.ui.activity

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad2.AdLoaders
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.ImageLocationNewAdapter
import com.jallenia.clear.databinding.ActivityLocationImageNewBinding
import com.jallenia.clear.model.CommonLocationItemModel
import com.jallenia.clear.model.CommonLocationModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ktx.immersionBar
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.clean.callback.LocationChildCheckListener
import prefs.AppPrefs

class LocationImageNewActivity : BaseAdActivity<BaseViewModel<*>, ActivityLocationImageNewBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_location_image_new

    private lateinit var adapter: ImageLocationNewAdapter
    /**
     * Read-only access to adapter; like adapter, it throws if read before initView assigns it.
     */
    val mAdapter: ImageLocationNewAdapter get() = adapter

    val dataList: MutableList<CommonLocationItemModel> = mutableListOf()
    var selectedPosition: Int = 0
    /** The photos whose location was erased, saved as "location_delete_list". */
    val tempList = lazy {
        mutableListOf<CommonLocationModel>()
    }
    /**
     * Both branches give an ArrayList, so the safe-delete step can call removeAll on it and write
     * it back.
     */
    val locationList = lazy {
        val json = AppPrefs.get("locationList", "")
        if (json.isEmpty()) arrayListOf<CommonLocationItemModel>() else
            Gson().fromJson<ArrayList<CommonLocationItemModel>>(json, object : TypeToken<ArrayList<CommonLocationItemModel>>() {}.type)!!
    }

    /**
     * Also an ArrayList in both branches, which lets safe delete clear it in memory before saving.
     */
    val deletedList = lazy {
        val json = AppPrefs.get("location_delete_list", "")
        if (json.isEmpty()) arrayListOf<CommonLocationModel>() else
            Gson().fromJson<ArrayList<CommonLocationModel>>(json, object : TypeToken<ArrayList<CommonLocationModel>>() {}.type)!!
    }

    override fun initView() {
        immersionBar {
            statusBarDarkFont(false)
        }
        binding.tvLeaked.isSelected = true
        AdLoaders.loadInterstitialAd(this)
        adapter = ImageLocationNewAdapter(R.layout.item_location_image_new, dataList)
        binding.rvImages.adapter = adapter
        binding.rvImages.layoutManager = LinearLayoutManager(this)
        adapter.listener = LocationChildCheckListener(this)

        binding.tvLeaked.setOnClickListener {
            binding.tvLeaked.isSelected = true
            binding.tvDeleted.isSelected = false
            dataList.clear()
            // Refills from the cached groups, not from AppPrefs, so the list reflects any
            // in-memory removals made by safe delete.
            dataList.addAll(locationList.value)
            lifecycleScope.launch {
                delay(50)
                adapter.notifyDataSetChanged()
            }
        }

        binding.llDeleted.setOnClickListener {
            binding.tvDeleted.isSelected = true
            binding.tvLeaked.isSelected = false
            dataList.clear()
            // The erased photos appear as a single group built from deletedList, because the
            // adapter takes groups as rows.
            dataList.add(CommonLocationItemModel(true, "", deletedList.value))
            lifecycleScope.launch {
                delay(50)
                adapter.notifyDataSetChanged()
            }
        }

        // Refresh shows the cached groups again at once, without the 50 ms delay the tabs use.
        binding.tvRefresh.setOnClickListener {
            dataList.clear()
            dataList.addAll(locationList.value)
            adapter.notifyDataSetChanged()
        }
        // The first read of locationList, and so its JSON parse, happens on Dispatchers.IO.
        launch {
            val loaded = withContext(Dispatchers.IO) {
                locationList.value
            }
            dataList.clear()
            dataList.addAll(loaded)
            adapter.notifyDataSetChanged()
        }
        binding.includeTitle.findViewById<ImageView?>(R.id.iv_back)
            .apply {
                setOnClickListener {
                    startActivity(Intent(this@LocationImageNewActivity, QuitWarningActivity::class.java))
                }
            }
        // 设置title
        binding.includeTitle.findViewById<TextView>(R.id.tv_title)
            .apply {
                text = "泄露位置的图片"
            }
        // 安全删除
        binding.tvDelete.setOnClickListener {
            android.app.Dialog(this, R.style.dialog_common_style).apply {
                window?.setContentView(R.layout.dialog_common_style)
                window?.findViewById<TextView>(R.id.tv_title)?.text = "安全删除"
                window?.findViewById<TextView>(R.id.tv_content)?.text = "确定删除已扫描到的所有泄露位置的图片吗？"
                window?.findViewById<TextView>(R.id.tv_cancel)?.apply {
                    setOnClickListener {
                        dismiss()
                    }
                    text = "我在想想"
                }
                window?.findViewById<TextView>(R.id.tv_ok)?.apply {
                    text = "安全删除"
                    setOnClickListener {
                        dismiss()
                        // Example: on the leaked tab with groups A, B and C shown, removeAll
                        // leaves locationList empty, so "locationList" is saved as an empty JSON
                        // array, which parses back to an empty list on the next load. The erased
                        // list is emptied and saved whichever tab is open.
                        AdLoaders.loadInterstitialAd(
                            this@LocationImageNewActivity, onAdFinished = {
                                deletedList.value.clear()
                                AppPrefs.put("location_delete_list", Gson().toJson(deletedList.value))
                                locationList.value.removeAll(dataList)
                                AppPrefs.put("locationList", Gson().toJson(locationList.value))
                                dataList.clear()
                                adapter.notifyDataSetChanged()
                            }
                        )
                    }

                }
                show()
            }
        }

    }

}
