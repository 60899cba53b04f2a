/*
 * Lists photos flagged as leaking their location, with one tab for photos still leaked and one for
 * photos already erased. Both lists come from JSON in AppPrefs: "locationList" holds groups that
 * are flattened into single photos, and "location_delete_list" holds photos directly; each is
 * parsed once and cached. The adapter is built on dataList itself, so every load or tab switch
 * clears and refills that list in place and then calls notifyDataSetChanged. Ticking photos
 * updates the counts on the delete and erase buttons, while select-all, erase and a confirmed
 * delete hand off to listener and action objects that receive this activity.
 */
package com.jallenia.clear.ui.activity

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad2.AdLoaders
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.adapter.ImageLocationListAdapter
import com.jallenia.clear.databinding.ActivityLocationImageListBinding
import com.jallenia.clear.model.CommonLocationItemModel
import com.jallenia.clear.model.CommonLocationModel
import app.callback.MultiActionClickListener
import app.callback.TaskAction
import app.callback.TrashClearAction
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ktx.immersionBar
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.AppPrefs

class LocationImageListActivity : BaseAdActivity<BaseViewModel<*>, ActivityLocationImageListBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_location_image_list

    /**
     * Assigned in initView; reading it earlier throws because it is lateinit.
     */
    lateinit var adapter: ImageLocationListAdapter

    /**
     * The list the adapter renders; it is never replaced, only mutated.
     */
    val dataList = ArrayList<CommonLocationModel>()
    var selectedPosition: Int = 0
    private val tempList by lazy {
        mutableListOf<CommonLocationModel>() // 用于保存临时处理的数据
    }
    /**
     * Groups are flattened, so two stored groups of 3 and 2 photos give a list of 5. An empty
     * stored string yields an empty list, and the !! assumes that any non-empty string parses to a
     * non-null list.
     */
    private val locationList by lazy {
        val json = AppPrefs.get("locationList", "")
        if (json.isEmpty()) arrayListOf<CommonLocationModel>() else
            Gson().fromJson<ArrayList<CommonLocationItemModel>>(json, object : TypeToken<ArrayList<CommonLocationItemModel>>() {}.type)!!
                .flatMap { it.list }
    }

    /**
     * Read once on first use; this lazy does not pick up later changes to AppPrefs while the
     * activity lives.
     */
    val deletedList by lazy {
        val json = AppPrefs.get("location_delete_list", "")
        if (json.isEmpty()) arrayListOf<CommonLocationModel>() else
            Gson().fromJson<ArrayList<CommonLocationModel>>(json, object : TypeToken<ArrayList<CommonLocationModel>>() {}.type)!!
    }

    override fun initView() {
        immersionBar {
            statusBarDarkFont(false)
        }
        // Starts on the leaked tab, which matches the initial load below.
        binding.tvLeaked.isSelected = true
        AdLoaders.loadInterstitialAd(this)
        adapter = ImageLocationListAdapter(dataList)
        binding.rvImages.adapter = adapter
        binding.rvImages.layoutManager = LinearLayoutManager(this)
        adapter.addChildClickViewIds(R.id.iv_select, R.id.iv_image)
        // Only iv_select changes the selection: it flips the photo's tick and selectedPosition
        // counts the ticked photos for the two labels; iv_image clicks are registered but not
        // handled here.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_select) {
                dataList[position].isSelected = !dataList[position].isSelected
                // With photos 0 and 2 ticked the count is 2, so the buttons read 删除(2) and
                // 擦除位置(2). Recounting the whole list keeps the number right after an untick as
                // well.
                selectedPosition = dataList.count { it.isSelected }
                binding.tvDelete.text = "删除($selectedPosition)"
                binding.tvErase.text = "擦除位置($selectedPosition)"
                adapter.notifyDataSetChanged()
            }
        }

        binding.tvLeaked.setOnClickListener {
            binding.tvLeaked.isSelected = true
            binding.tvDeleted.isSelected = false
            // Refilled in place because the adapter holds this same list object; tempList keeps a
            // copy of the same contents.
            dataList.clear()
            tempList.clear()
            tempList.addAll(locationList)
            dataList.addAll(tempList)
            adapter.notifyDataSetChanged()
        }

        binding.llDeleted.setOnClickListener {
            binding.tvDeleted.isSelected = true
            binding.tvLeaked.isSelected = false
            dataList.clear()
            tempList.clear()
            tempList.addAll(deletedList)
            dataList.addAll(tempList)
            adapter.notifyDataSetChanged()
        }

        // Finishes only once the interstitial reports that it is done.
        binding.tvFinish.setOnClickListener {
            AdLoaders.loadInterstitialAd(
                this, onAdFinished = {
                    finish()
                }
            )

        }
        // Reading and parsing run on Dispatchers.IO, and this first access also fills the
        // locationList cache that the leaked tab reuses.
        launch {
            val loaded = withContext(Dispatchers.IO) {
                locationList
            }
            dataList.clear()
            dataList.addAll(loaded)
            tempList.clear()
            tempList.addAll(dataList)
            adapter.notifyDataSetChanged()
        }
        binding.includeTitle.findViewById<ImageView?>(R.id.iv_back)
            .apply {
                setOnClickListener {
                    // Back opens QuitWarningActivity instead of finishing this screen.
                    startActivity(Intent(this@LocationImageListActivity, QuitWarningActivity::class.java))
                }
            }
        // 设置title
        binding.includeTitle.findViewById<TextView>(R.id.tv_title)
            .apply {
                text = "泄露位置的图片"
            }
        binding.selectAll.setOnClickListener(MultiActionClickListener(7, this))
        // 擦除位置: the selected photos move to the stored "location_delete_list".
        binding.tvErase.setOnClickListener { TaskAction(2, this).invoke() }
        // Delete asks for confirmation first. Cancel only dismisses the dialog, while OK dismisses
        // it, shows an interstitial and runs TrashClearAction(4, this) when the ad finishes.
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
                        AdLoaders.loadInterstitialAd(
                            this@LocationImageListActivity, onAdFinished = TrashClearAction(4, this@LocationImageListActivity)
                        )
                    }

                }
                show()
            }
        }
    }

}
