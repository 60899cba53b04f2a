/*
 * Offers six time ranges for filtering an album, highlights the chosen one and reports it through
 * TimeOptionListener. onCreate binds the views and starts with "all time" as both selectedView and
 * selectedIndex 0. Each option's click handler restyles the views through applySelectedStyle,
 * updates the two selection fields, calls the matching listener method and dismisses. Tapping the
 * option that is already selected does nothing and leaves the dialog open.
 */
package com.jallenia.clear.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import com.allen.library.shape.ShapeTextView
import com.whxm.memorycleanerking.R
import ext.clickDebounce

/**
 * 相册时间筛选弹框
 */
class AlbumTimeOptionDialog(context: Context, themeResId: Int) :
    AppCompatDialog(context, themeResId) {
    
    // 时间选项
    private var tvAllTime: ShapeTextView? = null
    /**
     * These are nullable because findViewById returns null for an id missing from the layout, and
     * such an option simply gets no click handler.
     */
    private var tvOneMonth: ShapeTextView? = null
    private var tvHalfYear: ShapeTextView? = null
    private var tvOneYear: ShapeTextView? = null
    private var tvTwoYear: ShapeTextView? = null
    private var tvTwoYearAgo: ShapeTextView? = null
    
    // 当前选中的选项索引：0-全部 1-一月内 2-半年内 3-一年内 4-两年内 5-两年前
    private var selectedIndex = 0
    /**
     * Must always be the view that matches selectedIndex, because applySelectedStyle resets
     * whatever view it points to.
     */
    private var selectedView: ShapeTextView? = null

    // 回调接口，用于通知用户选择了哪个时间段
    interface TimeOptionListener {
        fun onOneYear()
        fun onOneMonth()
        fun onTwoYear()
        fun onHalfYear()
        fun onTwoYearAgo()
        fun onAllTime()
    }
    
    /**
     * May be null, in which case a choice is still styled and the dialog is still dismissed.
     */
    var listener: TimeOptionListener? = null

    /**
     * Resets the current selectedView to the unselected stroke, fill and text colors, then paints
     * newSelected with the highlight colors. Because it reads selectedView, callers must call it
     * before reassigning that field, and it never updates the field itself. If shapeBuilder is
     * null the background change is skipped, but the text color is still set.
     */
    private fun applySelectedStyle(
        newSelected: ShapeTextView?
    ) {
        // 恢复旧 view
        selectedView?.shapeBuilder?.apply {
            strokeColor = Color.parseColor("#F7F7F7")
            solidColor = Color.parseColor("#F7F7F7")
        }?.into(selectedView)

        selectedView?.setTextColor(Color.parseColor("#ABABAC"))

        // 设置新 view
        newSelected?.shapeBuilder?.apply {
            strokeColor = Color.parseColor("#3910FF")
            solidColor = Color.parseColor("#EAECFC")
        }?.into(newSelected)

        newSelected?.setTextColor(Color.parseColor("#3910FF"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_album_time_option)
        
        // No applySelectedStyle call is made here, so the all-time option starts with whatever
        // styling the layout gives it.
        tvAllTime = findViewById<ShapeTextView?>(R.id.tv_all_time)?.apply {
            selectedView=this
        }
        
        tvOneMonth = findViewById(R.id.tv_one_month)
        
        tvHalfYear = findViewById(R.id.tv_half_year)
        tvOneYear = findViewById(R.id.tv_one_year)
        tvTwoYear = findViewById(R.id.tv_two_year)
        tvTwoYearAgo = findViewById(R.id.tv_two_year_ago)
        
        // 设置选项点击事件
        tvAllTime?.clickDebounce(2000) {
            // This guard makes re-tapping the current choice a no-op.
            if (selectedIndex != 0) {
                applySelectedStyle(tvAllTime)
                selectedView=tvAllTime
                selectedIndex = 0
                listener?.onAllTime()
                dismiss()
            }
        }
        
        tvOneMonth?.clickDebounce(2000) {
            if (selectedIndex != 1) {
                applySelectedStyle(tvOneMonth)
                selectedView=tvOneMonth
                selectedIndex = 1
                listener?.onOneMonth()
                dismiss()
            }
        }
        
        tvHalfYear?.clickDebounce(2000) {
            // For example, with index 0, tapping half-year restores tvAllTime, highlights
            // tvHalfYear, sets the index to 2, calls onHalfYear and dismisses; tapping half-year
            // again then does nothing.
            if (selectedIndex != 2) {
                applySelectedStyle(tvHalfYear)
                selectedView=tvHalfYear
                selectedIndex = 2
                listener?.onHalfYear()
                dismiss()
            }
        }
        
        tvOneYear?.clickDebounce(2000) {
            if (selectedIndex != 3) {
                applySelectedStyle(tvOneYear)
                selectedView=tvOneYear
                selectedIndex = 3
                listener?.onOneYear()
                dismiss()
            }
        }
        
        tvTwoYear?.clickDebounce(2000) {
            if (selectedIndex != 4) {
                applySelectedStyle(tvTwoYear)
                selectedView=tvTwoYear
                selectedIndex = 4
                listener?.onTwoYear()
                dismiss()
            }
        }
        
        tvTwoYearAgo?.clickDebounce(2000) {
            if (selectedIndex != 5) {
                applySelectedStyle(tvTwoYearAgo)
                selectedView=tvTwoYearAgo
                // selectedIndex and selectedView are instance fields that dismiss does not reset,
                // so reopening this same instance keeps the last choice highlighted.
                selectedIndex = 5
                listener?.onTwoYearAgo()
                dismiss()
            }
        }
    }
}
