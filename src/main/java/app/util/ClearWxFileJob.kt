/*
 * Scans cache locations under a storage root and reports, for each cache key, the files found and
 * their accumulated size. run checks that the DocumentFile held in rootRef is readable, then
 * clearWxFiles builds a map from cache key to path entries, starting from CacheScanner defaults
 * and adding per-user paths for each user directory found under MicroMsg. Each entry not listed in
 * excluded is scanned on Dispatchers.IO, either through the document tree or, on SDK 30 and later
 * with all-files access, through java.io.File under rootDir. Scan callbacks add sizes into
 * sizeCache and post items to handler, and callback then gets each key's files and total on the
 * main dispatcher.
 */
package app.util

import android.os.Build
import android.os.Environment
import android.os.Handler
import android.text.TextUtils
import androidx.documentfile.provider.DocumentFile
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ClearWxFileJob(
    private val handler: Handler?,
    private val callback: (String, CopyOnWriteArrayList<Any>, Long) -> Unit,
    private val rootDir: String,
    private val excluded: Map<String, String>?,
    private val sizeCache: ConcurrentHashMap<String, Long>,
    private val rootRef: Ref.ObjectRef<DocumentFile?>
) {
    /**
     * Message -121 carries an error text when the root cannot be read, and -122 is sent afterwards
     * in both cases.
     */
    suspend fun run(scope: CoroutineScope) {
        if (rootRef.element?.canRead() == true) {
            clearWxFiles(scope)
        } else {
            handler?.let {
                val msg = it.obtainMessage(-121, "没有微信目录权限")
                it.sendMessage(msg)
            }
        }
        handler?.sendEmptyMessage(-122)
    }

    /**
     * Does a linear search of the children by exact name, and returns null for a non-directory
     * parent or when nothing matches.
     */
    private fun findChild(parent: DocumentFile, name: String): DocumentFile? {
        return if (parent.isDirectory) {
            parent.listFiles()?.find { it.name == name }
        } else null
    }

    /**
     * Counts only child directories whose name is a key in CacheScanner.cacheSizes, and returns 0
     * when listFiles yields nothing.
     */
    private fun countCacheDirs(dir: DocumentFile): Int {
        var count = 0
        dir.listFiles()?.forEach { f ->
            val name = f.name
            if (f.isDirectory && name != null &&
                CacheScanner.cacheSizes.containsKey(name)
            ) {
                count++
            }
        }
        return count
    }

    private suspend fun clearWxFiles(scope: CoroutineScope) {
        val clearMap = CacheScanner.buildDefaultPaths()
        var microMsgDir = rootRef.element
        // The walk descends one segment at a time and stops at the first missing child, leaving
        // microMsgDir null.
        for (seg in "MicroMsg".split(File.separator)) {
            microMsgDir ?: break
            microMsgDir = findChild(microMsgDir, seg)
            microMsgDir ?: break
        }
        if (microMsgDir != null && microMsgDir.isDirectory) {
            microMsgDir.listFiles()?.forEach { userDir ->
                // A user directory is recognised by holding at least four known cache directories
                if (userDir.isDirectory && countCacheDirs(userDir) >= 4) {
                    val wxID = userDir.name
                    if (!TextUtils.isEmpty(wxID)) {
                        // putAll replaces existing keys, so when two user directories produce the
                        // same key, the one listed later wins.
                        clearMap.putAll(CacheScanner.buildUserPaths(wxID!!))
                    }
                }
            }
        }
        for (entry in clearMap.entries) {
            // Excluded keys are skipped entirely, and callback is never invoked for them.
            if (excluded?.containsKey(entry.key) == true) continue
            val fileList = CopyOnWriteArrayList<DocumentFile>()
            for (pi in entry.value) {
                if (pi.isDocument) {
                    var clearDir = rootRef.element
                    for (seg in pi.path.split(File.separator)) {
                        clearDir ?: break
                        clearDir = findChild(clearDir, seg)
                        clearDir ?: break
                    }
                    if (clearDir != null && clearDir.isDirectory) {
                        val cacheName = entry.key
                        val dir = clearDir
                        // async is awaited at once, so the scan runs on the IO dispatcher while
                        // entries are still processed one after another.
                        val docFiles = scope.async(Dispatchers.IO) {
                            CacheScanner.scanDocumentFiles(dir, null, cacheName, pi.subPaths) { key, size, name ->
                                CacheScanner.addSize(key, size, sizeCache)
                                CacheScanner.sendCacheItem(size, name, key, handler)
                            }
                        }.await()
                        fileList.addAll(docFiles)
                    }
                } else {
                    // Below SDK 30 nothing is added for non-document paths.
                    if (Build.VERSION.SDK_INT >= 30) {
                        if (!Environment.isExternalStorageManager()) {
                            println("无SD卡存储权限")
                        } else {
                            val targetDir = File(rootDir, pi.path)
                            if (targetDir.exists()) {
                                if (targetDir.canRead()) {
                                    if (targetDir.isDirectory) {
                                        val cacheName = entry.key
                                        val dir = targetDir
                                        val ioFiles = scope.async(Dispatchers.IO) {
                                            CacheScanner.scanFiles(dir, null, cacheName, pi.subPaths) { key, size, name ->
                                                CacheScanner.addSize(key, size, sizeCache)
                                                CacheScanner.sendCacheItem(size, name, key, handler)
                                            }
                                        }.await()
                                        for (f in ioFiles) {
                                            fileList.add(DocumentFile.fromFile(f))
                                        }
                                    } else {
                                        // A readable plain file is added as-is without scanFiles,
                                        // so its size is not added to sizeCache here.
                                        fileList.add(DocumentFile.fromFile(targetDir))
                                    }
                                } else {
                                    println("无${pi.path}存储权限")
                                }
                            }
                        }
                    }
                }
            }
            try {
                val cacheKey = entry.key
                val finalList = fileList
                var totalSize = 0L
                // The total stays 0 when no scan reported a size for this key, and it includes
                // anything already held in the shared sizeCache.
                if (sizeCache.containsKey(cacheKey)) {
                    totalSize = sizeCache[cacheKey]!!
                }
                val size = totalSize
                // Values are copied into vals before launch because the callback runs later on the
                // main dispatcher and is not awaited.
                scope.launch(Dispatchers.Main) {
                    @Suppress("UNCHECKED_CAST")
                    callback(cacheKey, finalList as CopyOnWriteArrayList<Any>, size)
                }
            } catch (e: Exception) {
                // On failure, handler gets the same -121 message code used for the
                // missing-permission case.
                handler?.let {
                    val msg = it.obtainMessage(-121, "请检查代码，参数错误")
                    it.sendMessage(msg)
                }
            }
        }
    }
}
