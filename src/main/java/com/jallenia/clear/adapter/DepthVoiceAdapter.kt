/*
 * Binds each deep-clean group of audio or video files to one card: a header shows the group's type
 * title with its file count, its date and a select-all icon, and a flex area below gets one
 * inflated row per file. Rows are rebuilt on every bind rather than recycled. Each row shows the
 * file's size, name, time and source. Row taps, row ticks and the select-all button are handed to
 * separate listener objects, each given this adapter. The constructor's selectListener is kept as
 * a property.
 */
package com.jallenia.clear.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.documentfile.provider.DocumentFile
import app.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.whxm.memorycleanerking.R
import app.util.DateFormatUtil
import formatter.FileSizeFormatter
import o2.DepthItemClickListener
import o2.DepthItemSelectListener
import o2.SelectAllClickListener
import model.DepthFileItem
import model.DepthGroup
import java.io.File

//深层清理，视频音频
class DepthVoiceAdapter(
    listData: MutableList<Any>,
    val selectListener: (DepthFileItem, Boolean) -> Unit
) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_depth_voice, listData) {

    /**
     * Every list element is cast to DepthGroup, so the list must hold only groups; anything else
     * throws here.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        val data = item as DepthGroup
        val tvDepthType= holder.itemView.findViewById<TextView>(R.id.tv_depth_type)
        val tvSelectDate= holder.itemView.findViewById<TextView>(R.id.tv_item_select_date)
        val ivSelectAll= holder.itemView.findViewById<ImageView>(R.id.iv_item_select_all_ico)
        val butSelectAll= holder.itemView.findViewById<View>(R.id.but_item_select_all)
        val layoutFlex = holder.itemView.findViewById<LinearLayoutCompat>(R.id.layout_file_flex)
        // The format string comes from the group's type, and the count fills it; a null item list
        // counts as 0.
        tvDepthType.text = String.format(FileUtils.getTypeTitleFormat(data.type),data.items?.size ?: 0)
        // The group's time is shown as a year-month-day date.
        tvSelectDate.text = DateFormatUtil.formatDate(data.time, "yyyy年MM月dd日")
        // The header icon mirrors the group's isAllSelected flag as it stands at bind time.
        if(data.isAllSelected){
            ivSelectAll.setImageResource(R.mipmap.icon_auth_select)
        }else{
            ivSelectAll.setImageResource(R.mipmap.icon_auth_unselect)
        }
        // The select-all button gets the group, this adapter, the header icon and a fixed 0.
        butSelectAll.setOnClickListener(
            SelectAllClickListener(data,
                this@DepthVoiceAdapter,
                ivSelectAll,
                0
            )
        )
        // Bound views are reused for other groups, so child rows from the previous binding must be
        // removed first; otherwise rows would pile up across scrolls.
        layoutFlex.removeAllViews()
        data.items?.forEach { item ->
            val itemView = LayoutInflater.from(context).inflate(R.layout.item_depth_item_voice, layoutFlex, false)
            val itemCheckIcon = itemView.findViewById<ImageView>(R.id.item_depth_select) // 选择框
            val itemTitle= itemView.findViewById<TextView>(R.id.item_tv_depth_title)// 标题
            val itemInfo= itemView.findViewById<TextView>(R.id.item_tv_depth_info)
            val itemSize= itemView.findViewById<TextView>(R.id.item_tv_depth_size)
            // The size is set before the type check, so it shows even when the file no longer
            // exists.
            itemSize.text= FileSizeFormatter.formatSize(0,item.size)
            // Info starts empty, so a missing file or an entity that is neither a File nor a
            // DocumentFile shows a blank line; the title then keeps the layout's default text.
            itemInfo.text = ""
            // File and DocumentFile entities are handled the same way; only how existence and the
            // name are read differs.
            when (val entity = item.file) {
                is File -> {
                    // A file that is gone from disk gets no title or info text.
                    if(entity.exists()) {
                        itemTitle.text = entity.name
                        val itemIcon = item.time
                        val strFrom = item.source
                        var timeInfo = ""
                        // The time text is parsed as a number and formatted as hours and minutes;
                        // text that is not a number, such as "abc", throws and is swallowed,
                        // leaving the time part empty.
                        try {
                            if (!TextUtils.isEmpty(itemIcon)) {
                                timeInfo = DateFormatUtil.formatDate(
                                    itemIcon!!.toLong(),
                                    "HH:mm"
                                )
                            }
                        } catch (e: Exception) {
                        }
                        // Both parts present gives, for example, "10:30 | source"; otherwise the
                        // two are joined with no separator, so a single present part shows alone.
                        if(!TextUtils.isEmpty(timeInfo) && !TextUtils.isEmpty(strFrom)) {
                            itemInfo.text = "$timeInfo | $strFrom"
                        }else{
                            itemInfo.text = "$timeInfo$strFrom"
                        }
                    }
                }

                is DocumentFile -> {
                    // Same steps as the File branch, using the DocumentFile's own exists() and
                    // name.
                    if(entity.exists()) {
                        itemTitle.text = entity.name
                        val itemIcon = item.time
                        val strFrom = item.source
                        var timeInfo = ""
                        try {
                            if (!TextUtils.isEmpty(itemIcon)) {
                                timeInfo = DateFormatUtil.formatDate(
                                    itemIcon!!.toLong(),
                                    "HH:mm"
                                )
                            }
                        } catch (e: Exception) {
                        }
                        if(!TextUtils.isEmpty(timeInfo) && !TextUtils.isEmpty(strFrom)) {
                            itemInfo.text = "$timeInfo | $strFrom"
                        }else{
                            itemInfo.text = "$timeInfo$strFrom"
                        }
                    }
                }
            }
            // The row's tick reflects item.isSelected as it stands at bind time.
            if (item.isSelected) {
                itemCheckIcon.setImageResource(R.mipmap.icon_auth_select)
            } else {
                itemCheckIcon.setImageResource(R.mipmap.icon_auth_unselect)
            }
            // A tap anywhere on the row goes to DepthItemClickListener with a fixed 0, the file
            // item and this adapter.
            itemView.setOnClickListener(DepthItemClickListener(
                0,
                item,
                this@DepthVoiceAdapter
            ))
            // The tick listener is handed the row's own icon together with the owning group and
            // the header's select-all icon, not just the item.
            itemCheckIcon.setOnClickListener(DepthItemSelectListener(
                item,
                this@DepthVoiceAdapter,
                itemCheckIcon,
                data,
                ivSelectAll
            ))
            // The row is attached only after all its text and listeners are set.
            layoutFlex.addView(itemView)
        }
    }
}
