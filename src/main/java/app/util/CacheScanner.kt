/*
 * Measures cache folders under one fixed Android/data directory and reports results through a
 * Handler and a callback. collectCaches chooses between a persisted document-tree grant and plain
 * File access, checks that the root can be reached, and launches a background job on
 * Dispatchers.IO; each failure sends a negative Handler message code and returns null.
 * buildDefaultPaths and buildUserPaths use addRule to group relative paths and optional suffix
 * filters under category keys. scanDocumentFiles and scanFiles walk a tree recursively, collecting
 * matching files and reporting each through a delegate, while addSize keeps a running byte total
 * per key in a ConcurrentHashMap.
 */
package app.util

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.Handler
import androidx.documentfile.provider.DocumentFile
import model.CacheRule
import com.jallenia.clear.bean.FileMsg
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CacheScanner {

    val cacheSizes = mapOf(
        "bizimg" to "",
        "image" to "",
        "image2" to "",
        "draft" to "",
        "emoji" to "",
        "music" to "",
        "package" to ""
    )

    /**
     * Adds size to the running total for key, or starts the total at size when the key is absent:
     * 100 stored plus 50 gives 150, and an absent key becomes 50. The null check covers an entry
     * removed between containsKey and the read, and then the total restarts at size.
     */
    fun addSize(key: String, size: Long, cacheMap: ConcurrentHashMap<String, Long>) {
        if (cacheMap.containsKey(key)) {
            val currentFileMsg = cacheMap[key]
            if (currentFileMsg != null) {
                cacheMap[key] = currentFileMsg + size
                return
            }
        }
        cacheMap[key] = size
    }

    /**
     * Returns the launched scan Job, or null after a message to handler; with a null handler the
     * null return is the only sign of failure. fileType 2 uses direct File access and every other
     * value uses the document tree. cacheMap is created on each call, so totals start empty every
     * time.
     */
    fun collectCaches(fileType: Int, context: Context, cacheDir: Map<String, String>?, handler: Handler?, callback: (String, CopyOnWriteArrayList<Any>, Long) -> Unit): Job?{
        val cacheMap = ConcurrentHashMap<String, Long>()
        // rootPath is the external storage root. The File branch builds its folder on it, and both
        // job types receive it.
        val rootPath = Environment.getExternalStorageDirectory().absoluteFile.absolutePath
        // 类型不为 2 时通过已授权的目录 URI 扫描
        if (fileType != 2) {

            // 检查已持久化的 URI 权限
            val persistedUriPermissions = context.contentResolver.persistedUriPermissions
            // Only a persisted read grant on exactly this URI string counts, because the match is
            // a plain string comparison.
            val hasPermission = persistedUriPermissions.any { uriPermission ->
                uriPermission.isReadPermission && uriPermission.uri.toString() == "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2Fcom.tencent.mm"
            }

            if(!hasPermission) {
                // Code -111 marks a missing grant. Code -121 below covers a tree that is null,
                // unreadable or absent, and -113 covers a missing folder in the File branch.
                handler?.sendMessage(handler.obtainMessage(-111, "没有微信目录权限"))
                return null
            }

            val dirUri: Uri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata%2Fcom.tencent.mm")
            val documentFile = DocumentFile.fromTreeUri(context, dirUri)

            // fromTreeUri can return null, and a granted tree can still report canRead false, so
            // both cases end the call with -121.
            if(documentFile == null || !documentFile.canRead()){
                handler?.sendMessage(handler.obtainMessage(-121, "没有微信目录权限"))
                return null
            }

            // The tree root reaches the job through this mutable holder rather than as a plain
            // value.
            val mDocFile = Ref.ObjectRef<DocumentFile?>()
            mDocFile.element = documentFile
            if (documentFile.isDirectory && documentFile.exists()) {
                // The new CoroutineScope on Dispatchers.IO is not tied to any lifecycle, so the
                // returned Job is the only handle for cancelling the scan.
                val ret = CoroutineScope(Dispatchers.IO).launch {
                    ClearWxFileJob(handler, callback, rootPath, cacheDir, cacheMap, mDocFile).run(this)
                }
                return ret

            } else {
                handler?.sendMessage(handler.obtainMessage(-121, "没找到微信存储目录,可能没安装"))
                return null

            }
        }else{
            // This branch reads the same data folder directly under external storage without using
            // any tree grant.
            val root = File(rootPath, "Android/data/com.tencent.mm/")
            if(!root.exists() || !root.isDirectory){
                handler?.sendMessage(handler.obtainMessage(-113, "没找到微信存储目录,可能没安装"))
                return null
            }
            val ret = CoroutineScope(Dispatchers.IO).launch {
                WxFileClearTask(root, handler, cacheDir, rootPath, cacheMap, callback).run(this)
            }

            return ret
        }
    }

    /**
     * Walks the tree depth first and returns one list that every recursive call appends to. A file
     * is accepted when its name is non-null, its length is above zero and, if regFilterList is
     * non-empty, its name ends with one of the suffixes; a null or empty list accepts every such
     * file. Each accepted file is reported to delegate as key, length and "../../" plus its name.
     */
    fun scanDocumentFiles(
        documentFile: DocumentFile,
        fileList: ArrayList<DocumentFile>? = null,
        key: String,
        regFilterList: ArrayList<String>? = null,
        delegate: (String, Long, String) -> Unit
    ): ArrayList<DocumentFile> {
        val currentFileList: ArrayList<DocumentFile> = fileList ?: ArrayList()
        val currentDocument = documentFile.listFiles()
        for (file in currentDocument) {
            if (file.isDirectory) {
                // Under WX_OTHER_CACHE_KEY, folders named sns or finder are skipped at any depth.
                // buildUserPaths gives cache/<id>/sns and cache/<id>/finder their own keys, so the
                // "cache" rule would otherwise count them a second time.
                if (key == "WX_OTHER_CACHE_KEY" && (file.name == "sns" || file.name == "finder")) {

                } else {
                    scanDocumentFiles(file, currentFileList, key, regFilterList, delegate)
                }
            } else {
                if (file.length() > 0) {
                    val fileName = file.name
                    if(fileName!=null) {
                        //判断有没过滤规则,
                        if (regFilterList != null && regFilterList.isNotEmpty()) {
                            for (rule in regFilterList) {
                                val isRet = fileName.endsWith(rule)
                                if (isRet) {
                                    currentFileList.add(file)
                                    delegate.invoke(key, file.length(), "../../$fileName")
                                    // break stops at the first matching suffix, so a file is added
                                    // and reported once even when several suffixes match. With
                                    // [".jpg", ".png"], a.png matches on the second rule.
                                    break
                                }
                            }
                        } else {
                            currentFileList.add(file)
                            delegate.invoke(key, file.length(), "../../$fileName")
                        }
                    }
                }
            }
        }

        return currentFileList
    }

    /**
     * Does the same walk as scanDocumentFiles over java.io.File, listing each folder through
     * FileRemover.listFilesInDir with a ListFileFilter. The reported path is "../" plus the full
     * parent path and the name, so /sdcard/x/a.jpg becomes "..//sdcard/x/a.jpg".
     */
    fun scanFiles(
        documentFile: File,
        fileList: ArrayList<File>? = null,
        key: String,
        regFilterList: ArrayList<String>? = null,
        delegate: (String, Long, String) -> Unit
    ): ArrayList<File> {
        val currentFileList: ArrayList<File> = fileList ?: ArrayList()
        val currentDocument = FileRemover.listFilesInDir(documentFile, ListFileFilter(), false)
        val fileCount = currentDocument.size
        //循环遍历
        for (i in 0 until fileCount) {
            val docFile = currentDocument[i]
            if (docFile.isDirectory) {
                if(key == "WX_OTHER_CACHE_KEY" && (docFile.name == "sns" || docFile.name == "finder")){

                }else {
                    //是文件夹就再扫描文件夹
                    scanFiles(docFile, currentFileList, key, regFilterList, delegate)
                }
            } else {
                //是文件就判断是不是要清理的文件.
                //判断文件是不是要过滤?
                if (docFile.length() > 0) {
                    // File.name is never null, so no name check is needed here, unlike the
                    // DocumentFile walk.
                    if(regFilterList!=null && regFilterList.isNotEmpty()){
                        val fileName = docFile.name
                        for (rule in regFilterList) {
                            val isRet = fileName.endsWith(rule)
                            if (isRet) {
                                currentFileList.add(docFile)
                                delegate.invoke(
                                    key,
                                    docFile.length(),
                                    "../${docFile.parent}/$fileName"
                                )
                                break
                            }
                        }
                    }else{
                        //这里操作添加到文件集合
                        currentFileList.add(docFile)
                        // 这个设置当前扫描的文件路径.
                        delegate.invoke(key, docFile.length(), "../${docFile.parent}/${docFile.name}")
                    }
                }

            }
        }
        return currentFileList
    }

    /**
     * Builds the rules that need no account id: 4 under WX_IMAGE_KEY, 3 under WX_MP4_KEY, 1 under
     * WX_FILE_KEY, 1 under WX_OTHER_CACHE_KEY and 8 under WX_CACHE_KEY, each list in call order. A
     * null suffix list means no filter, which both scan methods treat as accepting every non-empty
     * file.
     */
    fun buildDefaultPaths(): HashMap<String, ArrayList<CacheRule>> {
        val ret: HashMap<String, ArrayList<CacheRule>> = HashMap()
        addRule("WX_IMAGE_KEY", CacheRule(false, "tencent/micromsg/WeiXin", arrayListOf(".jpg", ".png", ".gif")), ret)
        addRule("WX_IMAGE_KEY", CacheRule(false, "Pictures/WeiXin", arrayListOf(".jpg", ".png", ".gif")), ret)
        // The same two folders appear twice under WX_IMAGE_KEY, once with image suffixes and once
        // with .mp4. This gives separate rules rather than one merged suffix list.
        addRule("WX_IMAGE_KEY", CacheRule(false, "tencent/micromsg/WeiXin", arrayListOf(".mp4")), ret)
        addRule("WX_IMAGE_KEY", CacheRule(false, "Pictures/WeiXin", arrayListOf(".mp4")), ret)


        addRule("WX_MP4_KEY", CacheRule(true, "MicroMsg/hbstoryvideo", arrayListOf(".mp4")), ret)
        addRule("WX_MP4_KEY", CacheRule(true, "MicroMsg/card/video", arrayListOf(".mp4")), ret)
        addRule("WX_MP4_KEY", CacheRule(true, "files/weishi_video_lut", arrayListOf(".mp4")), ret)
        addRule("WX_FILE_KEY", CacheRule(true, "MicroMsg/Download",null), ret)
        addRule("WX_OTHER_CACHE_KEY", CacheRule(true, "cache",null), ret)


        addRule("WX_CACHE_KEY", CacheRule(true, "MicroMsg/FailMsgFileCache", null), ret)
        addRule("WX_CACHE_KEY", CacheRule(true, "MicroMsg/wxacache", null), ret)
        addRule("WX_CACHE_KEY", CacheRule(true, "MicroMsg/xlog", null), ret)
        addRule("WX_CACHE_KEY", CacheRule(true, "MicroMsg/appbrand/appBrandXnetModelCache", null), ret)
        addRule("WX_CACHE_KEY", CacheRule(true, "MicroMsg/tbs", null), ret)
        addRule("WX_CACHE_KEY", CacheRule(true, "MicroMsg/.tmp", null), ret)
        addRule("WX_CACHE_KEY", CacheRule(true, "files/txrtmp", null), ret)
        addRule("WX_CACHE_KEY", CacheRule(true, "MicroMsg/CDNTemp", null), ret)
        return ret
    }

    /**
     * Builds per-account rules by inserting wx_user_id into each relative path, such as
     * MicroMsg/<id>/video. A null id is written as the text null by the string template.
     * WX_CHAT_IMAGE_KEY and WX_MP3_KEY each collect two folders.
     */
    fun buildUserPaths(wx_user_id: String?): HashMap<String, ArrayList<CacheRule>> {
        val ret: HashMap<String, ArrayList<CacheRule>> = HashMap()
        addRule("WX_MP4_KEY", CacheRule(true, "MicroMsg/$wx_user_id/video", arrayListOf(".mp4")), ret)
        addRule("WX_MP4_KEY", CacheRule(true, "MicroMsg/$wx_user_id/music", arrayListOf(".mp4")), ret)
        addRule("WX_FILE_KEY", CacheRule(true, "MicroMsg/$wx_user_id/attachment", null), ret)
        addRule("WX_EMOJI_CACHE_KEY", CacheRule(true, "MicroMsg/$wx_user_id/emoji", null), ret)
        addRule("WX_CHAT_IMAGE_KEY", CacheRule(true, "MicroMsg/$wx_user_id/image2", null), ret)
        addRule("WX_CHAT_IMAGE_KEY", CacheRule(true, "MicroMsg/$wx_user_id/image", null), ret)
        addRule("WX_MP3_KEY", CacheRule(true, "MicroMsg/$wx_user_id/voice", null), ret)
        addRule("WX_MP3_KEY", CacheRule(true, "MicroMsg/$wx_user_id/voice2", null), ret)
        addRule("WX_COLLECT_CACHE_KEY", CacheRule(true, "MicroMsg/$wx_user_id/favorite", null), ret)
        addRule("WX_SNS_CACHE_KEY", CacheRule(true, "cache/$wx_user_id/sns", null), ret)
        addRule("WX_FRIENDS_CACHE_KEY", CacheRule(true, "cache/$wx_user_id/finder", null), ret)
        return ret
    }

    /**
     * Appends rule to the list for key, or creates a one-element list on first use. Duplicates are
     * kept, and list order follows the calls.
     */
    fun addRule(key: String, rule: CacheRule, result: HashMap<String, ArrayList<CacheRule>>){
        if (result.containsKey(key)){
            result[key]?.add(rule)
        }else{
            result[key] = arrayListOf(rule)
        }
    }


    /**
     * Posts message code -120 carrying FileMsg(key, name, size); the parameters arrive as size,
     * name, key and are reordered for FileMsg. With a null handler the item is dropped.
     */
    fun sendCacheItem(size: Long, name: String, key: String, progressHandler: Handler?) {
        progressHandler?.sendMessage(
            progressHandler.obtainMessage(
                -120,
                FileMsg(key, name, size)
            )
        )
    }

}
