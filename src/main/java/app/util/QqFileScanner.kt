/*
 * Finds and sizes files in one app's external data folder for a cleaning scan. startQqScan picks
 * an access path by type: a persisted document-tree grant read through DocumentFile, or direct
 * File access under external storage for type 2. It launches the matching task on an IO coroutine,
 * or posts an error message to the handler when access or the directory is missing. The collect
 * methods recurse through a directory, keep non-empty files that pass an extension list, and
 * report each hit through a callback. accumulateSize keeps per-key running totals and
 * buildCacheRules supplies the key-to-path rule table.
 */
package app.util

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.Handler
import androidx.documentfile.provider.DocumentFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import model.CacheRule
import com.jallenia.clear.bean.FileMsg
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref

object QqFileScanner {

    /**
     * Adds size to the total already stored for sourcePath, or starts it: 100 stored plus 50 gives
     * 150.
     */
    fun accumulateSize(sourcePath: String, size: Long, sizeMap: ConcurrentHashMap<String, Long>) {
        if (sizeMap.containsKey(sourcePath)) {
            val existing = sizeMap[sourcePath]
            if (existing != null) {
                sizeMap[sourcePath] = existing + size
                return
            }
        }
        sizeMap[sourcePath] = size
    }

    /**
     * Posts message what -110 carrying a FileMsg of (filePath, sourcePath, size), in a different
     * order than the parameters; a null handler sends nothing.
     */
    fun postFileItem(size: Long, sourcePath: String, filePath: String, handler: Handler?) {
        handler?.sendMessage(
            handler.obtainMessage(
                -110,
                FileMsg(filePath, sourcePath, size)
            )
        )
    }

    /**
     * Returns the launched Job, or null after posting what -111 (no grant, or an unreadable or
     * missing tree) or -113 (no directory on the direct-file path). The coroutine runs in a fresh
     * scope on Dispatchers.IO, so it keeps running after the caller's screen goes away unless the
     * returned Job is cancelled.
     */
    fun startQqScan(
        type: Int,
        context: Context,
        cacheRules: Map<String, String>?,
        handler: Handler?,
        updateViewsCallback: (String, CopyOnWriteArrayList<Any>, Long) -> Unit
    ): Job? {
        // Created per call, so totals from an earlier scan never carry over; it is passed to
        // whichever task is launched.
        val sizeMap = ConcurrentHashMap<String, Long>()
        val absolutePath = Environment.getExternalStorageDirectory().absoluteFile.absolutePath
        // Any type other than 2 reads the QQ data directory through the persisted document tree permission
        if (type != 2) {
            val uriPermissions = context.contentResolver.persistedUriPermissions
            var hasPermission = false
            val iterator = uriPermissions.iterator()
            // Linear search over the persisted grants: only a read grant whose URI string equals
            // the fixed tree URI exactly counts, so a grant on a parent tree does not.
            while (true) {
                if (iterator.hasNext()) {
                    val uriPermission = iterator.next()
                    if (uriPermission.isReadPermission && uriPermission.uri.toString() == "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2Fcom.tencent.mobileqq") {
                        hasPermission = true
                        break
                    }
                } else {
                    break
                }
            }
            if (!hasPermission) {
                handler?.sendMessage(handler.obtainMessage(-111, "没有QQ目录权限"))
                return null
            }
            // fromTreeUri can return null, and a stored grant alone does not prove the tree is
            // readable, so both are checked before scanning.
            val parse = DocumentFile.fromTreeUri(
                context,
                Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2Fcom.tencent.mobileqq")
            )
            if (parse == null || !parse.canRead()) {
                handler?.sendMessage(handler.obtainMessage(-111, "没有QQ目录权限"))
                return null
            }
            // A readable grant whose target is missing or not a directory gets a different message
            // than a missing grant.
            if (!parse.isDirectory || !parse.exists()) {
                handler?.sendMessage(handler.obtainMessage(-111, "没找到QQ存储目录,可能没安装"))
                return null
            }
            // The root is passed to the task inside a mutable holder rather than as the bare
            // DocumentFile.
            val rootRef = Ref.ObjectRef<DocumentFile>()
            rootRef.element = parse
            return CoroutineScope(Dispatchers.IO).launch {
                with(ClearQqFileTask(handler, updateViewsCallback, absolutePath, cacheRules, sizeMap, rootRef)) { clearQqFile() }
            }
        }
        // Direct path used for type 2: the app's folder under Android/data on the external storage
        // root, which must exist and be a directory.
        val bakFile = File(absolutePath, "Android/data/com.tencent.mobileqq/")
        if (bakFile.exists() && bakFile.isDirectory) {
            return CoroutineScope(Dispatchers.IO).launch {
                ClearQqFileCoroutine(handler, updateViewsCallback, bakFile, absolutePath, cacheRules, sizeMap).invoke(this)
            }
        }
        handler?.sendMessage(handler.obtainMessage(-113, "没找到QQ存储目录,可能没安装"))
        return null
    }

    /**
     * Recursively gathers non-empty files below root into one shared list and reports each with
     * sourcePath, its length and a display path of "../../" plus the file name. Pass null for
     * outputList at the top level; recursive calls reuse the same list.
     */
    fun collectDocumentFiles(
        root: DocumentFile,
        outputList: ArrayList<DocumentFile>?,
        sourcePath: String,
        extensionFilters: ArrayList<String>?,
        updateViewsCallback: (String, Long, String) -> Unit
    ): ArrayList<DocumentFile> {
        val result = outputList ?: ArrayList()
        root.listFiles().forEach { child ->
            if (child.isDirectory) {
                collectDocumentFiles(child, result, sourcePath, extensionFilters, updateViewsCallback)
                return@forEach
            }
            // Zero-length files are skipped and never reported, as are files with no name.
            if (child.length() > 0) {
                val name = child.name
                if (name != null) {
                    // Extension matching is case-sensitive and stops at the first hit, so a file
                    // is added at most once even if several filters match. With no filters
                    // everything is kept, except under QQ_MP3_KEY, which keeps only .slk files.
                    if (!(extensionFilters == null || extensionFilters.isEmpty())) {
                        for (extensionFilter in extensionFilters) {
                            if (name.endsWith(extensionFilter, false)) {
                                result.add(child)
                                updateViewsCallback.invoke(sourcePath, child.length(), "../../$name")
                                break
                            }
                        }
                    } else {
                        if (sourcePath == "QQ_MP3_KEY") {
                            if (name.endsWith(".slk", false)) {
                                result.add(child)
                                updateViewsCallback.invoke(sourcePath, child.length(), "../../$name")
                            }
                        } else {
                            result.add(child)
                            updateViewsCallback.invoke(sourcePath, child.length(), "../../$name")
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Same walk and filter rules over java.io.File, listing through FileRemover.listFilesInDir.
     * The display path is "../" + parent path + "/" + name, so a.jpg whose parent path is x/y
     * shows as ../x/y/a.jpg.
     */
    fun collectFiles(root: File, outputList: ArrayList<File>?, sourcePath: String, extensionFilters: ArrayList<String>?, updateViewsCallback: (String, Long, String) -> Unit): ArrayList<File> {
        val result = outputList ?: ArrayList()
        val files = FileRemover.listFilesInDir(root, ListFileFilter(), false)
        for (file in files) {
            if (file.isDirectory) {
                collectFiles(file, result, sourcePath, extensionFilters, updateViewsCallback)
                continue
            }
            if (file.length() > 0) {
                if (!(extensionFilters == null || extensionFilters.isEmpty())) {
                    val name = file.name
                    for (extensionFilter in extensionFilters) {
                        if (name.endsWith(extensionFilter, false)) {
                            result.add(file)
                            updateViewsCallback.invoke(sourcePath, file.length(), "../${file.parent}/$name")
                            break
                        }
                    }
                    // A non-empty filter list decides alone; a file that matches none is skipped
                    // without the QQ_MP3_KEY check.
                    continue
                }
                if (sourcePath == "QQ_MP3_KEY") {
                    if (file.name.endsWith(".slk", false)) {
                        result.add(file)
                        updateViewsCallback.invoke(sourcePath, file.length(), "../${file.parent}/${file.name}")
                    }
                } else {
                    result.add(file)
                    updateViewsCallback.invoke(sourcePath, file.length(), "../${file.parent}/${file.name}")
                }
            }
        }
        return result
    }

    /**
     * Maps each category key to its rule list in the order added here. A key may hold several
     * paths, and one path can sit under two keys, as the collection picture folder does under
     * QQ_CACHE_KEY and QQ_IMAGE_CACHE_KEY. The saved-image and received-file pairs differ only in
     * path letter case and the first CacheRule argument.
     */
    fun buildCacheRules(): HashMap<String, ArrayList<CacheRule>> {
        val result = HashMap<String, ArrayList<CacheRule>>()
        addCacheRule("QQ_CHAT_IMAGE_KEY", CacheRule(true, "files/ae/camera/capture",
            arrayListOf(".png", ".jpg", ".gif")), result)
        addCacheRule("QQ_CHAT_IMAGE_KEY", CacheRule(true, "Tencent/MobileQQ/photo",
            arrayListOf(".png", ".jpg", ".gif")), result)
        addCacheRule("QQ_CHAT_IMAGE_KEY", CacheRule(true, "Tencent/MobileQQ/aio_long_shot",
            arrayListOf(".png", ".jpg", ".gif")), result)
        addCacheRule("QQ_CHAT_IMAGE_KEY", CacheRule(true, "Tencent/MobileQQ/thumb",
            arrayListOf(".png", ".jpg", ".gif")), result)
        addCacheRule("QQ_SAVE_IMAGE_KEY", CacheRule(true, "Tencent/QQ_Images",
            arrayListOf(".png", ".jpg", ".gif")), result)
        addCacheRule("QQ_SAVE_IMAGE_KEY", CacheRule(false, "tencent/QQ_Images",
            arrayListOf(".png", ".jpg", ".gif")), result)
        addCacheRule("QQ_PHIZ_IMAGE_KEY", CacheRule(true, "Tencent/MobileQQ/.emotionsm",
            arrayListOf(".png", ".jpg", ".gif")), result)
        addCacheRule("QQ_MP4_KEY", CacheRule(true, "Tencent/MobileQQ/shortvideo", arrayListOf(".mp4")), result)
        addCacheRule("QQ_FILE_KEY", CacheRule(true, "Tencent/QQfile_recv", null), result)
        addCacheRule("QQ_FILE_KEY", CacheRule(false, "tencent/QQfile_recv", null), result)
        addCacheRule("QQ_CACHE_KEY", CacheRule(true, "cache", null), result)
        addCacheRule("QQ_CACHE_KEY", CacheRule(true, "qzone/imageV2", null), result)
        addCacheRule("QQ_CACHE_KEY", CacheRule(true, "qzone/zip_cache", null), result)
        addCacheRule("QQ_CACHE_KEY", CacheRule(true, "qzone/video_cache", null), result)
        addCacheRule("QQ_CACHE_KEY", CacheRule(true, "qzone/head_drop_operaion", null), result)
        addCacheRule("QQ_CACHE_KEY", CacheRule(true, "Tencent/MobileQQ/chatpic/chatthumb", null), result)
        addCacheRule("QQ_CACHE_KEY", CacheRule(true, "Tencent/MobileQQ/hotpic", null), result)
        addCacheRule("QQ_CACHE_KEY", CacheRule(true, "Tencent/QQ_Collection/pic", null), result)
        addCacheRule("QQ_IMAGE_CACHE_KEY", CacheRule(true, "Tencent/MobileQQ/diskcache", null), result)
        addCacheRule("QQ_IMAGE_CACHE_KEY", CacheRule(true, "Tencent/QQ_Collection/pic", null), result)
        addCacheRule("QQ_IMAGE_CACHE_KEY", CacheRule(true, "Tencent/MobileQQ/.vipicon", null), result)
        addCacheRule("QQ_IMAGE_PHOTO_CACHE_KEY", CacheRule(true, "files/tencent/MobileQQ/head/_hd", null), result)
        addCacheRule("QQ_IMAGE_PHOTO_CACHE_KEY", CacheRule(true, "Tencent/MobileQQ/.pendant", null), result)
        addCacheRule("QQ_IMAGE_PHOTO_CACHE_KEY", CacheRule(true, "Tencent/MobileQQ/head", null), result)
        addCacheRule("QQ_IMAGE_PHOTO_CACHE_KEY", CacheRule(true, "Tencent/MobileQQ/portrait", null), result)
        addCacheRule("QQ_IMAGE_PHOTO_CACHE_KEY", CacheRule(true, "Tencent/MobileQQ/troopphoto/tmp", null), result)
        return result
    }

    /**
     * Appends to the key's existing list, or creates a one-element list on the key's first use.
     */
    fun addCacheRule(key: String, rule: CacheRule, result: HashMap<String, ArrayList<CacheRule>>) {
        if (result.containsKey(key)) {
            result[key]?.add(rule)
        } else {
            result[key] = arrayListOf(rule)
        }
    }
}
