/*
 * Scans a storage root for cache files grouped by rule key, then scans numeric-named folders under
 * Tencent/MobileQQ, and reports each group to a callback on the main thread. invoke checks that
 * rootDir is readable, runs scanFiles, and after either branch sends -112 to the handler. Each
 * rule key from QqFileScanner.buildCacheRules that is not in ignoredKeys resolves its paths
 * against rootDir or against tagName. Every file collected from a directory adds its size into the
 * shared sizeCache and posts an item to the handler. The callback then gets the key, the collected
 * results and the total stored in sizeCache for that key.
 */
package app.util

import android.os.Handler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class ClearQqFileCoroutine(
    private val handler: Handler?,
    private val callback: (String, CopyOnWriteArrayList<Any>, Long) -> Unit,
    private val rootDir: File,
    private val tagName: String,
    private val ignoredKeys: Map<String, String>?,
    private val sizeCache: ConcurrentHashMap<String, Long>
) {

    /** Finds the direct child of [dir] with the given name. */
    private fun findChild(dir: File?, name: String): File? {
        // A missing or non-directory parent yields null, which stops the caller's segment walk.
        if (dir == null || !dir.isDirectory) return null
        return dir.listFiles()?.firstOrNull { it.name == name }
    }

    suspend fun invoke(scope: CoroutineScope) {
        if (rootDir.canRead()) {
            scanFiles(scope)
        } else {
            handler?.sendMessage(handler.obtainMessage(-111, "没有QQ目录权限"))
        }
        handler?.sendEmptyMessage(-112)
    }

    private suspend fun scanFiles(scope: CoroutineScope) {
        // 扫描缓存类型
        val cacheRules = QqFileScanner.buildCacheRules()
        for ((key, rules) in cacheRules) {
            if (ignoredKeys?.containsKey(key) == true) continue
            val results = CopyOnWriteArrayList<Any>()
            for (rule in rules) {
                if (rule.isRelative) {
                    // 具体目录
                    var subDir: File? = rootDir
                    // The relative path is resolved one segment at a time by exact name match. For
                    // example, "a/b" looks up child "a" of rootDir, then child "b" of that. A
                    // missing segment leaves subDir null, and the rule is skipped.
                    for (part in rule.path.split(File.separator)) {
                        subDir = findChild(subDir, part)
                        if (subDir == null) break
                    }
                    if (subDir != null && subDir.isDirectory) {
                        // The deferred is awaited at once, so the rules run one after another on
                        // IO while this coroutine suspends, and results keep the rule order.
                        val deferred = scope.async(Dispatchers.IO) {
                            QqFileScanner.collectFiles(subDir, null,
                                key, rule.filters
                            ) { k, size, name ->
                                QqFileScanner.accumulateSize(k, size, sizeCache)
                                QqFileScanner.postFileItem(size, name, k, handler)
                            }
                        }
                        results.addAll(deferred.await())
                    }
                } else {
                    // A non-relative rule path is resolved with tagName as its parent path.
                    val rawFile = File(tagName, rule.path)
                    if (rawFile.exists()) {
                        if (rawFile.canRead()) {
                            if (rawFile.isDirectory) {
                                val deferred = scope.async(Dispatchers.IO) {
                                    QqFileScanner.collectFiles(rawFile, null,
                                        key, rule.filters
                                    ) { k, size, name ->
                                        QqFileScanner.accumulateSize(k, size, sizeCache)
                                        QqFileScanner.postFileItem(size, name, k, handler)
                                    }
                                }
                                results.addAll(deferred.await())
                            } else {
                                // A readable plain file is added as is, with no size accumulation
                                // and no posted item.
                                results.add(rawFile)
                            }
                        } else {
                            println("无SD卡存储权限")
                        }
                    }
                }
            }
            try {
                var size = 0L
                // The size is the running total stored in sizeCache for this key, or 0 if no entry
                // exists for it.
                if (sizeCache.containsKey(key)) size = sizeCache[key]!!
                // The launch is not joined, so the callback may run after the loop has moved on to
                // the next key.
                scope.launch(Dispatchers.Main) {
                    callback.invoke(key, results, size)
                }
            } catch (_: Exception) {
                handler?.sendMessage(handler.obtainMessage(-111, "请检查代码，参数错误"))
            }
        }

        // Ignoring this key skips the whole MP3 pass, including its callback.
        if (ignoredKeys?.containsKey("QQ_MP3_KEY") == true) return

        // MP3 扫描
        val mp3Files = CopyOnWriteArrayList<Any>()
        var qqDir: File? = rootDir
        for (part in "Tencent/MobileQQ".split(File.separator)) {
            qqDir = findChild(qqDir, part)
            if (qqDir == null) break
        }
        if (qqDir != null && qqDir.isDirectory) {
            val subDirs = qqDir.listFiles()
            // Only subdirectories whose whole name parses as a Long are scanned. For example,
            // "12345" is scanned and "data" is not.
            subDirs?.forEach { d ->
                if (d.name.toLongOrNull() != null) {
                    val deferred = scope.async(Dispatchers.IO) {
                        // No filters are passed, so every file the collector accepts counts toward
                        // QQ_MP3_KEY.
                        QqFileScanner.collectFiles(d, null,
                            "QQ_MP3_KEY", null
                        ) { k, size, name ->
                            QqFileScanner.accumulateSize(k, size, sizeCache)
                            QqFileScanner.postFileItem(size, name, "QQ_MP3_KEY", handler)
                        }
                    }
                    mp3Files.addAll(deferred.await())
                }
            }
        }
        try {
            var size = 0L
            if (sizeCache.containsKey("QQ_MP3_KEY")) size = sizeCache["QQ_MP3_KEY"]!!
            // The callback is still invoked when the QQ directory is missing, with an empty list
            // and the cached size or 0.
            scope.launch(Dispatchers.Main) {
                callback.invoke("QQ_MP3_KEY", mp3Files, size)
            }
        } catch (_: Exception) {
            handler?.sendMessage(handler.obtainMessage(-111, "请检查代码，参数错误"))
        }
    }
}
