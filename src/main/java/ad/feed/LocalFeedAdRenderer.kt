/*
 * Shows a feed ad from a FeedBeanHolder inside the given container. render inflates the ad layout
 * and wires its click listeners. It then launches a coroutine that downloads the top image and the
 * main image in parallel on the IO dispatcher. Only after both downloads finish does it replace
 * the container's content, load the images, bind the bean's template through AdViewBinder and
 * schedule an OverlayDismissTask. Any exception is logged, and a failure during the downloads
 * leaves the container untouched.
 */
package ad.feed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.RestrictTo
import androidx.lifecycle.LifecycleCoroutineScope
import adview.AdViewBinder
import app.ad2.AdCallback
import app.ad2.AdHandle
import app.ad2.RendererCallback
import com.ralterix.android.ad.core.AdCoreHolder
import com.whxm.memorycleanerking.R
import dialog.MultiClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import logging.AdLog
import logging.AdLogSink
import logging.DisplayUtils

private const val AD_LOG_TAG_FEED = "CJAdSdk.AdLoad.Feed"

@RestrictTo(RestrictTo.Scope.LIBRARY)
class LocalFeedAdRenderer(internal val adContainer: ViewGroup, internal val activity: Activity) :
    RendererCallback<AdHandle, AdCallback> {

    /**
     * Created lazily by the ProcessLifecycleScope delegate on the first render call; the image
     * work below is launched in it.
     */
    private val scope: LifecycleCoroutineScope by lazy(ProcessLifecycleScope)

    override fun render(ad: AdHandle, render: AdCallback) {
        // Smart-casts ad so that bean can be read; an AdHandle of any other type throws
        // ClassCastException here.
        ad as FeedBeanHolder
        val bean = ad.bean

        val container = adContainer

        // Inflated with no parent and kept detached until both images have arrived.
        val view = LayoutInflater.from(activity).inflate(R.layout.fragment_local_feed, null)
        val iv1 = view.findViewById<ImageView>(R.id.iv_1)
        val iv2 = view.findViewById<ImageView>(R.id.iv_2)
        val tempView = view.findViewById<FrameLayout>(R.id.layout_template)

        val ivClose = view.findViewById<View>(R.id.iv_close)
        view.setOnClickListener(MultiClickListener(1, render, ad))
        ivClose.setOnClickListener(AdClickListener(render, ad, this))

        // supervisorScope keeps one failed download from cancelling its sibling, while awaitAll
        // still throws the first failure into the catch below, so the view is not added when an
        // image is missing.
        scope.launch(Dispatchers.Main) { supervisorScope {
            val topImage = async(Dispatchers.IO) {
                AdCoreHolder.imageLoader().download(activity, bean.topUrl)
            }
            val image = async(Dispatchers.IO) {
                AdCoreHolder.imageLoader().download(activity, bean.url)
            }
            try {
                AdLogSink.log(AD_LOG_TAG_FEED, "start to download images from FeedAdBean.")
                val result = awaitAll(topImage, image)
                AdLogSink.log(AD_LOG_TAG_FEED, "download images from FeedAdBean completed .")

                // The container is cleared only now, so an earlier ad stays visible while the
                // images download.
                container.visibility = View.VISIBLE
                container.removeAllViews()

                DisplayUtils.prepare(view)
                container.addView(view)


                // The gif flag is a case-sensitive suffix test: "a.gif" gives true, while "a.GIF"
                // or a null url gives false.
                AdCoreHolder.imageLoader().loadImage(
                    result.getOrNull(0),
                    iv1,
                    bean.topUrl?.endsWith(".gif") ?: false
                )
                AdCoreHolder.imageLoader().loadImage(
                    result.getOrNull(1),
                    iv2,
                    bean.url?.endsWith(".gif") ?: false
                )


                // The template comes from bean.layoutRes and goes into layout_template after the
                // images are set.
                val layoutId = bean.layoutRes
                val binder = AdViewBinder()
                val tv: View = binder.inflate(LayoutInflater.from(activity), layoutId)
                binder.bind(activity, bean)
                tempView.addView(tv)

                // Posted on the container, so the task runs on the main thread about 350 ms after
                // the view is attached.
                container.postDelayed(OverlayDismissTask(render, ad, this@LocalFeedAdRenderer), 350)
            } catch (e: Exception) {
                val log = AdLog.Default
                log.warn(AD_LOG_TAG_FEED)
                log.error(e)
            }
        } }
    }


}
