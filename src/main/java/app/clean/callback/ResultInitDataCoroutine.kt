/*
 * Builds the result screen's recommendation list, binds it to the function list and loads a feed
 * ad. On Dispatchers.IO it fills the activity's selectedItems, extraItems and cleanItems and reads
 * the disabled function name from the intent. It then picks up to three entries into selectedApps
 * by matching their indexes in selectedItems against random positions. After awaiting that work,
 * it creates the adapter, wires item clicks to ResultItemClickAction and attaches the adapter and
 * ad. All results are written into the activity's fields, which the click handler later reads.
 */
package app.clean.callback

import app.ad2.AdLoaders
import model.ResultFunctionModel
import com.jallenia.clear.adapter.ResultFunctionAdapter
import com.jallenia.clear.ui.activity.ResultActivity
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlin.random.Random
import kotlin.random.nextInt

/**
 * 结果页初始化数据协程
 * 组装结果页功能分组与随机推荐逻辑，完成适配器绑定并加载广告。
 */
class ResultInitDataCoroutine(
    private val scope: CoroutineScope,
    private val activity: ResultActivity
) {
    suspend fun init() {
        // Calling async and then awaiting at once runs the list building on Dispatchers.IO and
        // suspends init until it finishes. The code after await runs back in the caller's context,
        // where the adapter and views are set.
        scope.async(
            context = Dispatchers.IO,
            start = CoroutineStart.DEFAULT
        ) {
            // This reference list's order fixes the index each function is matched by below, from
            // 0 for 安装包清理 to 7 for 手机加速.
            activity.selectedItems = arrayListOf(
                ResultFunctionModel(
                    R.mipmap.icon_result_apk,
                    "安装包清理",
                    "清理无用安装包",
                    "立即清理",
                    false
                ),
                ResultFunctionModel(
                    R.mipmap.icon_result_uninstall,
                    "软件卸载",
                    "卸载不常用软件",
                    "立即卸载",
                    false
                ),
                ResultFunctionModel(
                    R.mipmap.icon_result_wechat,
                    "微信清理",
                    "清理微信无用垃圾",
                    "立即清理",
                    false
                ),
                ResultFunctionModel(
                    R.mipmap.icon_result_qq,
                    "QQ清理",
                    "清理QQ无用垃圾",
                    "立即清理",
                    false
                ),
                ResultFunctionModel(
                    R.mipmap.icon_result_safe,
                    "手机杀毒",
                    "查杀手机病毒",
                    "立即杀毒",
                    true
                ),
                ResultFunctionModel(
                    R.mipmap.icon_result_clear,
                    "深度清理",
                    "清理手机垃圾",
                    "立即清理",
                    false
                ),
                ResultFunctionModel(
                    R.mipmap.icon_result_optimize,
                    "卡慢优化",
                    "消除卡慢、提升手机速度",
                    "立即优化",
                    true
                ),
                ResultFunctionModel(
                    R.mipmap.icon_result_speed_up,
                    "手机加速",
                    "加速手机内存",
                    "立即加速",
                    true
                ),
            )
            // Fill-in candidates, tried in this order once cleanItems has supplied its pick.
            activity.extraItems = arrayListOf(
                ResultFunctionModel(
                    R.mipmap.icon_result_apk,
                    "安装包清理",
                    "清理无用安装包",
                    "立即清理",
                    false
                ),
                ResultFunctionModel(
                    R.mipmap.icon_result_uninstall,
                    "软件卸载",
                    "卸载不常用软件",
                    "立即卸载",
                    false
                ),
                ResultFunctionModel(
                    R.mipmap.icon_result_wechat,
                    "微信清理",
                    "清理微信无用垃圾",
                    "立即清理",
                    false
                ),
                ResultFunctionModel(
                    R.mipmap.icon_result_clear,
                    "深度清理",
                    "清理手机垃圾",
                    "立即清理",
                    false
                ),
                ResultFunctionModel(
                    R.mipmap.icon_result_qq,
                    "QQ清理",
                    "清理QQ无用垃圾",
                    "立即清理",
                    false
                )
            )

            // 手机加速 sits at index 7 of selectedItems, beyond the drawn 0..6 range, so of these only
            // 手机杀毒 and 卡慢优化 can qualify.
            activity.cleanItems = arrayListOf(
                ResultFunctionModel(
                    R.mipmap.icon_result_safe,
                    "手机杀毒",
                    "查杀手机病毒",
                    "立即杀毒",
                    true
                ),
                ResultFunctionModel(
                    R.mipmap.icon_result_optimize,
                    "卡慢优化",
                    "消除卡慢、提升手机速度",
                    "立即优化",
                    true
                ),
                ResultFunctionModel(
                    R.mipmap.icon_result_speed_up,
                    "手机加速",
                    "加速手机内存",
                    "立即加速",
                    true
                ),
            )
            // This entry lands at index 8 of selectedItems, outside the 0..6 range drawn below, so
            // 垃圾清理 is never recommended.
            activity.selectedItems?.add(
                ResultFunctionModel(
                    R.mipmap.icon_result_clear_normal,
                    "垃圾清理",
                    "",
                    "立即清理",
                    true
                )
            )
            activity.cleanItems?.add(
                ResultFunctionModel(
                    R.mipmap.icon_result_clear_normal,
                    "垃圾清理",
                    "",
                    "立即清理",
                    true
                )
            )
            // An absent extra gives null, which toString turns into the text "null", so no real
            // title is excluded in that case.
            val name = activity.intent.getStringExtra("resultDisableName").toString()
            activity.placeholderText = name
            // 10 个 0..6 的随机位置，功能在 selectedItems 中的位置命中其一才可入选
            val randomPositions = List(10) { Random.nextInt(0..6) }

            // 先从 cleanItems 中最多选入一项
            activity.cleanItems?.forEach { item ->
                if (item.title != name &&  // 排除禁用项
                    (activity.selectedItems?.indexOf(item) == randomPositions[0] ||
                            activity.selectedItems?.indexOf(item) == randomPositions[1] ||
                            activity.selectedItems?.indexOf(item) == randomPositions[2] ||
                            activity.selectedItems?.indexOf(item) == randomPositions[3] ||
                            activity.selectedItems?.indexOf(item) == randomPositions[4] ||
                            activity.selectedItems?.indexOf(item) == randomPositions[5] ||
                            activity.selectedItems?.indexOf(item) == randomPositions[6] ||
                            activity.selectedItems?.indexOf(item) == randomPositions[7] ||
                            activity.selectedItems?.indexOf(item) == randomPositions[8] ||
                            activity.selectedItems?.indexOf(item) == randomPositions[9])
                ) {
                    // Matching uses indexOf, which compares by ResultFunctionModel's equals. The
                    // entries here are separate instances built with the same arguments as those
                    // in selectedItems.
                    if (activity.selectedApps.size <= Random.nextInt(1, 4)) {
                        // 添加item到选择的项目列表中
                        if (activity.selectedApps.size == 0) {
                            // The add happens only while selectedApps is empty, so at most the
                            // first qualifying cleanItems entry is taken. Since nextInt(1, 4)
                            // returns 1..3, the test above never blocks that first add.
                            activity.selectedApps.add(item)
                        }
                    }
                }
            }
            // 如果推荐数据不够，从 extraItems 中补充
            if (activity.selectedApps.size < 3) {
                // Walks extraItems in order, adding each qualifying entry until selectedApps
                // reaches 3. With too few index hits, the list stays shorter than 3.
                activity.extraItems?.forEach { item ->
                    if (item.title != name &&  // 排除禁用项
                        (activity.selectedItems?.indexOf(item) == randomPositions[0] ||
                                activity.selectedItems?.indexOf(item) == randomPositions[1] ||
                                activity.selectedItems?.indexOf(item) == randomPositions[2] ||
                                activity.selectedItems?.indexOf(item) == randomPositions[3] ||
                                activity.selectedItems?.indexOf(item) == randomPositions[4] ||
                                activity.selectedItems?.indexOf(item) == randomPositions[5] ||
                                activity.selectedItems?.indexOf(item) == randomPositions[6] ||
                                activity.selectedItems?.indexOf(item) == randomPositions[7] ||
                                activity.selectedItems?.indexOf(item) == randomPositions[8] ||
                                activity.selectedItems?.indexOf(item) == randomPositions[9])
                    ) {
                        // Example, assuming indexOf finds equal entries: positions containing 1,
                        // 2, 4 and 5 with no disabled name pick 手机杀毒 (index 4) first, then 软件卸载
                        // (1) and 微信清理 (2). 深度清理 (5) is then skipped because the list already
                        // holds 3.
                        if (activity.selectedApps.size < 3) {
                            activity.selectedApps.add(item)
                        }
                    }
                }
            }
            // This value only completes the Deferred; await discards it.
            true
        }.await()
        // The adapter is built on selectedApps itself, so the click handler's position indexes the
        // same list.
        val adapter = ResultFunctionAdapter(R.layout.item_result_function, activity.selectedApps)
        activity.resultAdapter = adapter
        // Registers ll_item_function so that taps on it reach the child click listener set next.
        adapter.addChildClickViewIds(R.id.ll_item_function)

        // 功能项点击
        activity.resultAdapter.setOnItemChildClickListener { _, _, position ->
            ResultItemClickAction(activity, position).invoke()
        }

        activity.binding.functionList.adapter = activity.resultAdapter

        // Loads a feed ad into the binding's resultAd view.
        activity.binding.resultAd.let {
            AdLoaders.loadFeedAd(
                activity,
                it
            )
        }
    }

    /**
     * Handles a tap on a recommended function. It reads the selectedApps entry at position, copies
     * its isChecked flag into activity.hasLoaded and passes its title to
     * ResultActivity.handleFunctionClick.
     */
    private class ResultItemClickAction(
        private val activity: ResultActivity,
        private val position: Int
    ) : Function0<Unit> {
        override fun invoke() {
            val isJump = activity.selectedApps[position].isChecked
            val name = activity.selectedApps[position].title
            // Both branches make the same call and differ only in the hasLoaded value set before
            // it.
            if (isJump) {
                activity.hasLoaded = true
                ResultActivity.handleFunctionClick(activity, name)
            } else {
                activity.hasLoaded = false
                ResultActivity.handleFunctionClick(activity, name)
            }
        }
    }
}
