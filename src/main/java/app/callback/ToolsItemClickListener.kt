/*
 * Opens a tool screen when a tool item is tapped, matching the tapped ToolModel's title against
 * fixed labels and starting the corresponding activity with the fragment's context. Some launches
 * also pass a layout resource and extra arguments. Both speed-test labels share one activity, told
 * apart by a TestSpeedEnum value. A title that matches no label falls through the when, and the
 * tap does nothing.
 */
package app.callback

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.clear.ui.adapter.ToolsAdapter
import com.jallenia.clear.ui.fragment.ToolsFragment
import com.ralterix.android.tools.bmi.BMILibActivity
import com.ralterix.android.tools.conversion.TranslateLibActivity
import com.ralterix.android.tools.netlib.PingLibActivity
import com.ralterix.android.tools.netlib.ScanningInternetLibActivity
import com.ralterix.android.tools.netlib.TestSpeedEnum
import com.ralterix.android.tools.netlib.TestSpeedLibActivity
import com.ralterix.android.tools.widget.zipcode.ZipCodeActivity
import com.whxm.memorycleanerking.R
import com.chad.library.adapter.base.listener.OnItemClickListener
import model.ToolModel

class ToolsItemClickListener(
    private val fragment: ToolsFragment,
    private val mAdapter: ToolsAdapter
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is read from mAdapter rather than the adapter argument, and the cast assumes
        // every item at that position is a ToolModel.
        val itemModel = mAdapter.data[position] as ToolModel
        when (itemModel.title) {
            "简繁转换" -> //translate
                TranslateLibActivity.startActivity(fragment.requireContext(), R.layout.activity_translate, 1, true)

            "Ping测试" //net tool
            -> PingLibActivity.startActivity(fragment.requireContext(), R.layout.activity_ping)

            "视频测速" //video
            -> TestSpeedLibActivity.startActivity(fragment.requireContext(), TestSpeedEnum.VIDEO)

            "游戏测速" //game
            -> TestSpeedLibActivity.startActivity(fragment.requireContext(), TestSpeedEnum.GAME, R.layout.activity_test_speed)

            "BMI计算器" //BMI
            -> BMILibActivity.startActivity(fragment.requireContext(), R.layout.activity_bmi)

            "蹭网检测" //scanning
            -> ScanningInternetLibActivity.startActivity(fragment.requireContext(), R.layout.activity_scanning_internet)

            "邮编查询" //zip code
            -> ZipCodeActivity.startActivity(fragment.requireContext(), R.layout.activity_zip_code, 1)
        }
    }

}
