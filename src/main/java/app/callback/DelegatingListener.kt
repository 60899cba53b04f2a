/*
 * One listener object serves five unrelated callback interfaces, and each implementation casts the
 * single stored target to the type that callback expects before forwarding the call. An instance
 * is therefore usable only through the interface whose expected type matches its target; any other
 * callback throws ClassCastException. Most callbacks simply forward to methods of the target's
 * class. Item clicks on PhoneSpecialFragment also add a storage-permission gate.
 */
package app.callback

import android.view.Display
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import animation.PermissionChecker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.clear.App
import com.jallenia.clear.ui.fragment.PhoneSpecialFragment
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.decoder.OutputBuffer
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder
import com.google.android.exoplayer2.text.SubtitleOutputBuffer
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.ralterix.android.tools.netlib.RemoveObstaclesActivity
import com.whxm.memorycleanerking.R
import dialog.PermissionTipRunnable
import kotlin.jvm.internal.Ref

class DelegatingListener(private val target: Any) : com.chad.library.adapter.base.listener.OnItemClickListener,
    DrmSessionManagerProvider, OutputBuffer.Owner<OutputBuffer>,
    VideoFrameReleaseHelper.DisplayHelper.Listener, com.chad.library.adapter.base.listener.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*,*>, view: View, position: Int) {
        RemoveObstaclesActivity.onItemChildClicked(this.target as RemoveObstaclesActivity, adapter, view, position)
    }

    override fun get(mediaItem: MediaItem): DrmSessionManager {
        return HlsMediaSource.Factory.a(this.target as DrmSessionManager, mediaItem)
    }

    override fun onDefaultDisplayChanged(display: Display?) {
        VideoFrameReleaseHelper.a(this.target as VideoFrameReleaseHelper, display)
    }

    /**
     * The position indexes specialItems directly, so it must stay within that list; with access
     * granted, the item's value is handled at once.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*,*>, view: View, position: Int) {
        val fragment = this.target as PhoneSpecialFragment
        if (PermissionChecker.isGranted(App.getGlobalContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            fragment.handleItemClick(fragment.specialItems[position].value)
        } else {
            val context = fragment.requireContext()
            // Without access, a FragmentScanLauncher holding the fragment and the position is
            // handed to PermissionTipRunnable as the continuation, along with the inflated tips
            // layout and an empty holder.
            val onGranted = PhoneSpecialFragment.FragmentScanLauncher(fragment, position)
            val dialogRef = Ref.ObjectRef<Any?>()
            val tipsView = LayoutInflater.from(context).inflate(R.layout.dialog_never_denied_tips, null)
            val activity = context as AppCompatActivity
            // Nothing is posted to a finishing activity, so the click is dropped in that case.
            if (!activity.isFinishing) {
                activity.runOnUiThread(PermissionTipRunnable(context, tipsView, dialogRef, onGranted))
            }
        }
    }

    override fun releaseOutputBuffer(buffer: OutputBuffer) {
        (this.target as SimpleSubtitleDecoder).releaseOutputBuffer(buffer as SubtitleOutputBuffer)
    }
}
