package app.util

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.whxm.memorycleanerking.R

/** Gives a list adapter an empty view: an icon over a line of text. */
object EmptyViewHelper {

    fun showEmptyView(context: Context, adapter: BaseQuickAdapter<*, *>, gravity: Int, iconRes: Int, text: String) {
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            this.gravity = gravity
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        layout.addView(ImageView(context).apply { setImageResource(iconRes) })
        layout.addView(TextView(context).apply {
            this.text = text
            this.gravity = Gravity.CENTER
        })
        adapter.setEmptyView(layout)
    }

    fun showDefaultEmptyView(context: Context, adapter: BaseQuickAdapter<*, *>) =
        showEmptyView(context, adapter, Gravity.CENTER, R.mipmap.img_empty, "没有发现相关内容哦~")
}

fun showEmptyView(context: Context, adapter: BaseQuickAdapter<*, *>, gravity: Int, iconRes: Int, text: String) =
    EmptyViewHelper.showEmptyView(context, adapter, gravity, iconRes, text)

fun showEmptyView(context: Context, adapter: BaseQuickAdapter<*, *>) = EmptyViewHelper.showDefaultEmptyView(context, adapter)

@JvmName("showEmptyViewOn")
fun Context.showEmptyView(adapter: BaseQuickAdapter<*, *>, gravity: Int, iconRes: Int, text: String) =
    EmptyViewHelper.showEmptyView(this, adapter, gravity, iconRes, text)
