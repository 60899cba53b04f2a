/*
 * Scans cache folders under wechatRoot and basePath on the given coroutine scope, groups the files
 * it finds by rule key, and hands each group to reporter. run first collects rules: the default
 * ones, plus user-specific ones for each MicroMsg subfolder it recognises as a user folder. For
 * each key not listed in skipKeys, it resolves every rule's folder and scans it on Dispatchers.IO
 * through CacheScanner.scanFiles. That scan's callback adds sizes to the shared sizeMap and posts
 * each item through msgHandler. Each key's file list and its total from sizeMap then go to
 * reporter on the main dispatcher, and message -122 is sent when run ends.
 */
package app.util

import android.os.Handler
import model.CacheRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * skipKeys is matched only by key. run reads and adds to sizeMap but never clears it, so totals
 * carry over between runs that share the same map.
 */
class WxFileClearTask(
    private val wechatRoot: File,
    private val msgHandler: Handler?,
    private val skipKeys: Map<String, String>?,
    private val basePath: String,
    private val sizeMap: ConcurrentHashMap<String, Long>,
    private val reporter: (String, CopyOnWriteArrayList<Any>, Long) -> Unit
) {

    suspend fun run(scope: CoroutineScope) {
        // If the root cannot be read, nothing is scanned: only message -121 is sent, followed by
        // the final -122.
        if (!wechatRoot.canRead()) {
            msgHandler?.sendMessage(msgHandler.obtainMessage(-121, "没有微信目录权限"))
        } else {
            val paths: HashMap<String, ArrayList<CacheRule>> = CacheScanner.buildDefaultPaths()
            val microDir = File(wechatRoot.absolutePath, "MicroMsg")
            if (microDir.exists() && microDir.isDirectory) {
                val startDirs = microDir.listFiles()
                if (startDirs != null) {
                    for (dir in startDirs) {
                        if (dir.isDirectory) {
                            val subDirs = dir.listFiles()
                            if (subDirs != null) {
                                // A folder holding at least four known cache folders is taken as a user folder
                                var matchCount = 0
                                for (sub in subDirs) {
                                    if (sub.isDirectory && CacheScanner.cacheSizes.containsKey(sub.name)) {
                                        matchCount++
                                    }
                                    if (matchCount >= 4) {
                                        // Each recognised folder adds its own rules; putAll
                                        // replaces any entry whose key is already in paths.
                                        paths.putAll(CacheScanner.buildUserPaths(dir.name))
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }

            val unitList = ArrayList<Unit>(paths.size)
            val iter = paths.entries.iterator()
            while (iter.hasNext()) {
                val entry = iter.next()
                if (skipKeys == null || !skipKeys.containsKey(entry.key)) {
                    val typeKey = entry.key
                    val fileList = CopyOnWriteArrayList<Any>()

                    val pathIter = entry.value.iterator()
                    while (pathIter.hasNext()) {
                        val pathInfo = pathIter.next()
                        if (pathInfo.isDocument) {
                            // Walk the path segment by segment from the WeChat root
                            val segments = pathInfo.path.split(File.separator)
                            // Each segment is resolved by exact name among the listed children.
                            // For the path a/b, it looks for a in wechatRoot, then for b inside
                            // that. A missing or non-directory step leaves null, and this rule is
                            // skipped.
                            var targetDir: File? = wechatRoot
                            for (segment in segments) {
                                if (targetDir != null && targetDir.isDirectory) {
                                    targetDir = targetDir.listFiles()?.firstOrNull { it.name == segment }
                                } else {
                                    targetDir = null
                                }
                                if (targetDir == null) break
                            }
                            if (targetDir != null && targetDir.isDirectory) {
                                val nestedDir: File = targetDir
                                val subDirNames = pathInfo.subPaths
                                val deferred = scope.async(Dispatchers.IO) {
                                    CacheScanner.scanFiles(
                                        nestedDir,
                                        null,
                                        typeKey,
                                        subDirNames,
                                    ) { key, size, name ->
                                        CacheScanner.addSize(key, size, sizeMap)
                                        CacheScanner.sendCacheItem(size, name, key, msgHandler)
                                    }
                                }
                                // Awaiting right after async means the scans run one at a time,
                                // and fileList is complete before the report below.
                                fileList.addAll(deferred.await())
                            }
                        } else {
                            val target = File(basePath, pathInfo.path)
                            // A missing target is skipped silently; an unreadable one only prints
                            // a line.
                            if (target.exists()) {
                                if (target.canRead()) {
                                    if (target.isDirectory) {
                                        val subDirNames = pathInfo.subPaths
                                        val deferred = scope.async(Dispatchers.IO) {
                                            CacheScanner.scanFiles(
                                                target,
                                                null,
                                                typeKey,
                                                subDirNames,
                                            ) { key, size, name ->
                                                CacheScanner.addSize(key, size, sizeMap)
                                                CacheScanner.sendCacheItem(
                                                    size,
                                                    name,
                                                    key,
                                                    msgHandler
                                                )
                                            }
                                        }
                                        fileList.addAll(deferred.await())
                                    } else {
                                        // A readable plain file is listed as it is, and no size is
                                        // added to sizeMap for it.
                                        fileList.add(target)
                                    }
                                } else {
                                    println("无SD卡存储权限")
                                }
                            }
                        }
                    }

                    try {
                        // This is read after every scan for this key has been awaited; a key with
                        // no recorded size reports 0.
                        val totalSize = if (sizeMap.containsKey(typeKey)) sizeMap[typeKey]!! else 0L
                        // The report is only queued on the main dispatcher and run does not wait
                        // for it, so -122 can be sent before reporter runs.
                        scope.launch(Dispatchers.Main) {
                            reporter(typeKey, fileList, totalSize)
                        }
                    } catch (e: Exception) {
                        if (msgHandler != null) {
                            msgHandler.sendMessage(msgHandler.obtainMessage(-121, "请检查代码，参数错误"))
                        }
                    }
                }
                unitList.add(Unit)
            }
        }
        // This is sent on every way out of run, including the unreadable-root case.
        msgHandler?.sendEmptyMessage(-122)
    }
}
