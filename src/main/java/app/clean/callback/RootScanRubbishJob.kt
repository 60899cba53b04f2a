package app.clean.callback

import app.bean.FileEntry
import com.jallenia.clear.ui.activity.RootScanActivity
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

class RootScanRubbishJob(
    private val activity: RootScanActivity
) {

    /**
     * Scans only the top level of scanDirPath, not subfolders, and emits each matched file's
     * length so the collector can keep a running total.
     */
    suspend fun run(emitter: FlowCollector<Long?>) {
        var name: String
        // 扫描垃圾文件
        for (file in File(activity.scanDirPath.value).listFiles() ?: return) {
            if (file.isDirectory) {
                continue
            } else name = file.name
            // Any name containing ".dat" is dropped before the rubbish patterns run, so
            // "a.dat.log" is never collected. All matches are case-sensitive.
            if (name.contains(".dat", false)) {
                continue
            } else if (file.name.startsWith(".", false) || file.name.endsWith("apk", false) || file.name.contains(
                    "log",
                    false
                ) || file.name.endsWith("tmp", false) || file.name.endsWith("txt", false) || file.name.endsWith(
                    "xml",
                    false
                )
            ) {
                // Both lists get one entry per match, so they stay the same length and order; every
                // match starts ticked, as its path and size are already counted for cleaning.
                activity.rubbishFileList.value.add(FileEntry(file.path, file.length()).apply { checked = true })
                activity.rubbishPathList.value.add(file.path)

                emitter.emit(file.length())
            }
        }
        // 结束扫描垃圾文件
    }
}
