/*
 * Builds the tools list in code. The adapter is filled with seven fixed tool names at
 * construction; initView adds a full-size RecyclerView to the layout's root and wires taps to
 * ToolsItemClickListener with this fragment and the adapter.
 */
package com.jallenia.clear.ui.fragment

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ToolsItemClickListener
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.FragmentToolsBinding
import com.jallenia.clear.ui.adapter.ToolsAdapter
import com.whxm.memorycleanerking.R
import model.ToolModel

/** The small-tools tab: a list of the tools library's tools; a tap opens the tool (ToolsItemClickListener). */
class ToolsFragment : BaseLazyFragment<BaseViewModel<*>, FragmentToolsBinding>() {

    val mAdapter = ToolsAdapter(
        listOf("简繁转换", "Ping测试", "视频测速", "游戏测速", "BMI计算器", "蹭网检测", "邮编查询")
            .map { ToolModel(it) }.toMutableList()
    )

    override fun getLayoutId(): Int = R.layout.fragment_tools

    override fun initView() {
        val list = RecyclerView(requireContext())
        (binding.root as ViewGroup).addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = mAdapter
        mAdapter.setOnItemClickListener(ToolsItemClickListener(this, mAdapter))
    }

    /**
     * Nothing to load, since the list is fixed when the adapter is created.
     */
    override fun lazyLoadData() {}
}
