package callback

import app.util.FileCacheManager
import app.util.FileUtils
import com.jallenia.clear.ui.fragment.PhoneTrashClearFragment
import event.SizeChangeEvent
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import java.io.File

/** "一键清理" of the junk card: deletes the writable CLEAR_KEY files, drops them from the index and resets the card. */
class PhoneTrashClearTask(private val fragment: PhoneTrashClearFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = FileCacheManager.instance.getCachedList("CLEAR_KEY")
        var cleaned = 0L
        for (bean in list) {
            val file = File(bean.path)
            if (file.exists() && file.canWrite()) {
                FileUtils.deleteFile(fragment.requireContext(), file)
                list.remove(bean)
                cleaned += bean.size
            }
        }
        EventBus.getDefault().post(SizeChangeEvent(false, cleaned))
    }
}
