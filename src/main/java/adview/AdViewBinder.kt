package adview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import com.ralterix.android.ad.repository.model.FeedBean

/** Inflates a local feed ad's template and makes a tap on it open the ad's jump url. */
class AdViewBinder {
    private var view: View? = null

    fun inflate(inflater: LayoutInflater, layoutId: Int): View = inflater.inflate(layoutId, null).also { view = it }

    fun bind(activity: Activity, bean: FeedBean) {
        val url = bean.jumpUrl
        if (url.isNullOrEmpty()) return
        view?.setOnClickListener { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
    }
}
