/*
 * Scans a QQ storage tree for cache files by type and reports each type's files and byte total on
 * the main thread. clearQqFile first checks that the root DocumentFile is readable, then runs the
 * rule-based cache scan and the numeric-folder scan in turn. Both scans collect files on the IO
 * dispatcher, and every file found goes through cacheCallback. That callback adds its size to the
 * shared sizeCache and posts it to progressHandler. After collection, each scan reads the type's
 * total back from sizeCache and passes it, with the collected list, to reportCallback.
 */
package app.util

import android.os.Build
import android.os.Environment
import android.os.Handler
import androidx.documentfile.provider.DocumentFile
import app.util.QqFileScanner.accumulateSize
import app.util.QqFileScanner.buildCacheRules
import app.util.QqFileScanner.collectDocumentFiles
import app.util.QqFileScanner.collectFiles
import app.util.QqFileScanner.postFileItem
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ClearQqFileTask(
    private val progressHandler: Handler?,
    private val reportCallback: (String, CopyOnWriteArrayList<Any>, Long) -> Unit,
    private val basePath: String,
    private val keywordMap: Map<String, String>?,
    private val sizeCache: ConcurrentHashMap<String, Long>,
    private val rootRef: Ref.ObjectRef<DocumentFile>
) {
    /**
     * Receives (key, size, name) for each file the collectors find. It passes them to
     * accumulateSize with the shared sizeCache and to postFileItem with the handler, so the totals
     * read later depend on these calls.
     */
    private val cacheCallback: (String, Long, String) -> Unit = { key, size, name ->
        accumulateSize(key, size, sizeCache)
        postFileItem(size, name, key, progressHandler)
        Unit
    }

    /**
     * Posts -112 on both branches, after any scanning has finished, because both scans suspend
     * until their collection work completes.
     */
    suspend fun CoroutineScope.clearQqFile() {
        if (!rootRef.element.canRead()) {
            progressHandler?.let {
                it.sendMessage(it.obtainMessage(-111, "没有QQ目录权限"))
            }
        } else {
            scanCacheRules()
            scanMp3Files()
        }
        progressHandler?.sendEmptyMessage(-112)
    }

    /**
     * A type is skipped when keywordMap contains its key; the mapped value is never read.
     */
    private suspend fun CoroutineScope.scanCacheRules() {
        for ((type, rules) in buildCacheRules()) {
            if (keywordMap != null && keywordMap.containsKey(type)) continue

            val resultList = CopyOnWriteArrayList<DocumentFile>()
            for (rule in rules) {
                // Rules are resolved either through the document tree or, on API 30 and above,
                // through plain File paths. On lower API levels, rules that are not
                // viaDocumentTree are passed over without any message.
                if (rule.viaDocumentTree) {
                    // Walk the relative path down from the document tree root
                    var dir: DocumentFile? = rootRef.element
                    // For a path such as "Tencent/MobileQQ", each segment must match a child name
                    // of a directory. A missing segment, or a segment that is a file, leaves dir
                    // null.
                    for (part in rule.path.split(File.separator)) {
                        dir = dir?.takeIf { it.isDirectory }?.listFiles()?.find { it.name == part }
                        if (dir == null) break
                    }
                    val resolvedDir = dir
                    if (resolvedDir != null && resolvedDir.isDirectory) {
                        // Each rule's collection runs on IO and is awaited at once, so rules are
                        // scanned one after another.
                        val files = async(Dispatchers.IO) {
                            collectDocumentFiles(
                                resolvedDir, null, type,
                                rule.filters, cacheCallback
                            )
                        }.await()
                        resultList.addAll(files)
                    }
                } else if (Build.VERSION.SDK_INT >= 30) {
                    // Direct File access is used only when the app holds all-files access.
                    if (Environment.isExternalStorageManager()) {
                        val file = File(basePath, rule.path)
                        if (!file.exists()) continue
                        if (!file.canRead()) {
                            println("无${rule.path}存储权限")
                            continue
                        }
                        if (file.isDirectory) {
                            val files = async(Dispatchers.IO) {
                                collectFiles(
                                    file, null, type,
                                    rule.filters, cacheCallback
                                )
                            }.await()
                            files.forEach { f -> resultList.add(DocumentFile.fromFile(f)) }
                        } else {
                            // A single file is added as it is, without going through
                            // cacheCallback, so its size is not added to sizeCache.
                            resultList.add(DocumentFile.fromFile(file))
                        }
                    } else {
                        println("无SD卡存储权限")
                    }
                }
            }
            try {
                val total = Ref.LongRef()
                // The total is 0 when sizeCache has no entry for the type; otherwise it is
                // whatever sizes have accumulated under that key.
                if (sizeCache.containsKey(type)) total.element = sizeCache[type]!!
                // The report runs later on Main and receives the live list, not a copy.
                launch(Dispatchers.Main) {
                    reportCallback.invoke(type, resultList as CopyOnWriteArrayList<Any>, total.element)
                }
            } catch (e: Exception) {
                progressHandler?.let {
                    it.sendMessage(it.obtainMessage(-111, "请检查代码，参数错误"))
                }
            }
        }
    }

    private suspend fun CoroutineScope.scanMp3Files() {
        // Returns before reporting anything when keywordMap contains "QQ_MP3_KEY".
        if (keywordMap != null && keywordMap.containsKey("QQ_MP3_KEY")) return
        val mp3Results = CopyOnWriteArrayList<DocumentFile>()
        var mobileQqDir: DocumentFile? = rootRef.element
        for (part in "Tencent/MobileQQ".split(File.separator)) {
            mobileQqDir = mobileQqDir?.takeIf { it.isDirectory }?.listFiles()?.find { it.name == part }
            if (mobileQqDir == null) break
        }
        val resolvedMobileQqDir = mobileQqDir

        // Each matching folder is collected under "QQ_MP3_KEY" with no filters.
        if (resolvedMobileQqDir != null && resolvedMobileQqDir.isDirectory) {
            for (f in resolvedMobileQqDir.listFiles()) {
                val fileName = f.name ?: continue
                // Only folders whose names parse as numbers are scanned
                if (fileName.toLongOrNull() == null) continue
                val files = async(Dispatchers.IO) {
                    collectDocumentFiles(
                        f, null,
                        "QQ_MP3_KEY", null, cacheCallback
                    )
                }.await()
                mp3Results.addAll(files)
            }
        }
        // The report is still sent when the MobileQQ directory is missing, with an empty list and
        // the cached total.
        try {
            val total = Ref.LongRef()
            if (sizeCache.containsKey("QQ_MP3_KEY"))
                total.element = sizeCache["QQ_MP3_KEY"]!!
            launch(Dispatchers.Main) {
                reportCallback.invoke("QQ_MP3_KEY", mp3Results as CopyOnWriteArrayList<Any>, total.element)
            }
        } catch (e: Exception) {
            progressHandler?.let {
                it.sendMessage(it.obtainMessage(-111, "请检查代码，参数错误"))
            }
        }
    }
}
