package adview

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.ralterix.android.ad.repository.model.FeedBean
import com.ralterix.android.tools.redenvelope.FeedJumpClickListener

/** Inflates a local feed ad's template and makes a tap on it open the ad's jump target. */
class AdViewBinder {
    private var view: View? = null

    fun inflate(inflater: LayoutInflater, layoutId: Int): View = inflater.inflate(layoutId, null).also { view = it }

    fun bind(activity: Activity, bean: FeedBean) {
        view?.setOnClickListener(FeedJumpClickListener(1, bean, activity))
    }
}
