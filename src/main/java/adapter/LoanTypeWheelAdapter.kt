package adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.wx.wheelview.adapter.BaseWheelAdapter

/** A wheel row showing the choice's text. */
class LoanTypeWheelAdapter(private val context: Context) : BaseWheelAdapter<Any?>() {
    override fun bindView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView as? TextView ?: TextView(context).apply { gravity = Gravity.CENTER }
        view.text = getItem(position).toString()
        return view
    }
}
