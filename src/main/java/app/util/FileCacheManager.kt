/*
 * Keeps an in-memory index of device content: user-installed apps with cached icons, album images,
 * media and document files grouped by type, and the SMS inbox with a category code per message.
 * startObservable starts one background HandlerThread that runs the app, image and file scans one
 * message at a time, and a second thread that reads SMS. Content observers on the main looper then
 * requeue the matching scan 60 ms after the last change. Each scan builds fresh lists and puts
 * them into a shared ConcurrentHashMap under string keys such as "APK_KEY" or "SMS_KEY", which
 * every getter reads. Callers use the single lazy instance, and scheduleAppScan does nothing until
 * startObservable has run.
 */
package app.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import android.system.Os
import android.system.OsConstants
import android.text.TextUtils
import android.util.Log
import app.model.ClearResult
import app.model.FileCategory
import app.model.ProgressListener
import app.model.SmsItem
import model.CleanResultData
import com.jallenia.clear.bean.FileBean
import event.DocumentLoadedEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Scans replace whole lists in the maps, so a caller holding a list from an earlier scan keeps
 * that list unchanged. The exception is the first scan of a key, when the empty list put in early
 * is the very list being filled.
 */
class FileCacheManager {


    /**
     * Used as the log tag and as the name of both scan threads; the SMS thread appends "-sms".
     */
    private val tag = FileCacheManager::class.java.simpleName


    /**
     * One looper thread for the app, image and file scans, so they never run at the same time; a
     * queued scan waits until the running one returns.
     */
    private var mediaThread: HandlerThread? = null
    private var mediaHandler: Handler? = null

    /**
     * Separate from mediaThread so that reading SMS does not wait behind a long file scan.
     */
    private var smsThread: HandlerThread? = null
    private var smsHandler: Handler? = null

    /**
     * Registered once on the main looper; their onChange only posts messages, and the scanning
     * itself stays on the handler threads.
     */
    private var fileObserver: FileChangeObserver? = null
    private var imageObserver: ImageChangeObserver? = null
    private var smsObserver: SmsChangeObserver? = null

    /**
     * Debounces a rescan of installed apps: removing the pending message first means that several
     * calls within 60 ms lead to one scan. It does nothing before startObservable has started the
     * thread, or after that thread has died.
     */
    fun scheduleAppScan() {
        if (mediaHandler != null && mediaThread != null && mediaThread!!.isAlive) {
            mediaHandler?.removeMessages(MSG_SCAN_APP)
            mediaHandler?.sendEmptyMessageDelayed(MSG_SCAN_APP, MSG_SCAN_DELAY_TIME.toLong())
        }
    }

    /**
     * Linear search of the APP_KEY list, which holds user apps only; it returns null before the
     * first app scan has finished and for any filtered-out package.
     */
    fun findAppByPackage(pkn: String): FileBean? {
        for (bean in getCachedList("APP_KEY")) {
            if (bean.packageName == pkn) return bean
        }
        return null
    }

    /**
     * A missing key returns a new empty list that is not stored, so adding to it never reaches the
     * cache. No shown code removes keys, so the get after containsKey finds the entry.
     */
    fun getCachedList(key: String): CopyOnWriteArrayList<FileBean> {
        return if (fileCache.containsKey(key)) fileCache[key]!! else CopyOnWriteArrayList<FileBean>()
    }

    /** The result a depth-clean list hands to DepthClearActivity, which takes and clears it. */
    var listener: ClearResult? = null

    /** What the clean-result screen shows next; set by DialogUtils before it starts the screen. */
    var resultData: CleanResultData? = null

    private var callback: ProgressListener? = null

    /**
     * Safe to call repeatedly: the thread and observers are made only once. Every call still
     * queues all three scans again, without removing pending ones. They run in queue order (apps,
     * images, files), each blocking the thread through runBlocking until it finishes.
     */
    fun startObservable(context: Context) {
        Log.d(tag, "startObservable初始化: ")
        if (mediaThread == null || !mediaThread!!.isAlive) {
            mediaThread = HandlerThread(tag)
            mediaThread!!.start()

            // Returning false passes the message on to the handler's default handleMessage as
            // well, which does nothing here.
            val callback = Handler.Callback { msg ->
                when (msg.what) {
                    MSG_SCAN_APP -> {
                        runBlocking { loadAppList(context) }
                    }

                    MSG_SCAN_LOCAL -> {
                        runBlocking { scanFiles(context) }
                    }

                    MSG_SCAN_IMAGES -> {
                        runBlocking { loadImageList(context) }
                    }
                }
                return@Callback false
            }
            mediaHandler = Handler(mediaThread!!.getLooper(), callback)
        }
        mediaHandler?.sendEmptyMessage(MSG_SCAN_APP)
        mediaHandler?.sendEmptyMessage(MSG_SCAN_IMAGES)
        mediaHandler?.sendEmptyMessage(MSG_SCAN_LOCAL)


        // Both observers are created together, so this registers them once. The file observer also
        // listens to the video URI, so a video change triggers a full file rescan.
        if (fileObserver == null || imageObserver == null) {
            val handler = Handler(context.mainLooper)
            fileObserver = FileChangeObserver(handler)
            imageObserver = ImageChangeObserver(handler)
            val contentResolver = context.contentResolver
            contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, imageObserver!!)
            contentResolver.registerContentObserver(Uri.parse("content://media/external/file"), true, fileObserver!!)
            contentResolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, fileObserver!!)
        }
        startSmsObservable(context)
    }

    /**
     * Reads the SMS inbox into smsMap["SMS_KEY"] on its own thread, again after each change of
     * content://sms.
     */
    private fun startSmsObservable(context: Context) {
        if (smsThread == null || !smsThread!!.isAlive) {
            smsThread = HandlerThread("$tag-sms")
            smsThread!!.start()
            smsHandler = Handler(smsThread!!.looper) { msg ->
                if (msg.what == MSG_SCAN_SMS) loadSms(context)
                false
            }
        }
        smsHandler?.sendEmptyMessage(MSG_SCAN_SMS)
        if (smsObserver == null) {
            smsObserver = SmsChangeObserver(Handler(context.mainLooper))
            context.contentResolver.registerContentObserver(Uri.parse("content://sms"), true, smsObserver!!)
        }
    }

    /**
     * Builds a whole new list and puts it in the map only at the end, so readers see either the
     * previous inbox or the complete new one. Rows come newest first; a null address or body
     * becomes "" and a null date becomes "0".
     */
    private fun loadSms(context: Context) {
        val list = CopyOnWriteArrayList<SmsItem>()
        try {
            context.contentResolver.query(Uri.parse("content://sms/inbox"), arrayOf("_id", "type", "address", "body", "date"), null, null, "date DESC")?.use { c ->
                while (c.moveToNext()) {
                    // The SmsItem arguments are id, category code, address, body and date. The
                    // "type" column is requested but not read.
                    list.add(SmsItem(c.getString(0), smsCategory(c.getString(2) ?: "", c.getString(3) ?: ""), c.getString(2) ?: "", c.getString(3) ?: "", c.getString(4) ?: "0"))
                }
            }
        } catch (e: Exception) {
            // Without READ_SMS (or an SMS provider) the list stays empty.
            e.printStackTrace()
        }
        listenerMap["SMS_KEY"] = list
    }

    /**
     * The category code MainSmsClearActivity groups by (3 验证码, 5 通讯, 7 物流, 2 推广, else 其他), by
     * SmsReloadJob's content rules in their order: 验证码; 移动/电信/联通; 银行; 快递; +86; a 106 sender.
     */
    private fun smsCategory(address: String, body: String): String = when {
        // The first matching rule wins. For example, a body with both 验证码 and 快递 gets "3", and a
        // 106 sender only reaches "2" when no body rule matched.
        body.contains("验证码") -> "3"
        body.contains("移动") || body.contains("电信") || body.contains("联通") -> "5"
        body.contains("银行") -> "其他"
        body.contains("快递") -> "7"
        body.contains("+86") -> "5"
        address.startsWith("106") -> "2"
        else -> "其他"
    }

    /**
     * Each change cancels the pending image scan and schedules a new one 60 ms later. A burst of
     * inserts with gaps under 60 ms therefore causes one scan after the last insert.
     */
    inner class ImageChangeObserver(handler: Handler?) : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            super.onChange(selfChange, uri)
            if (mediaHandler != null) {
                mediaHandler?.removeMessages(MSG_SCAN_IMAGES)
                mediaHandler?.sendEmptyMessageDelayed(MSG_SCAN_IMAGES, MSG_SCAN_DELAY_TIME.toLong())
            }
        }
    }

    /**
     * Works the same way for the file scan, and it fires for both the files URI and the video URI
     * registered above.
     */
    inner class FileChangeObserver(handler: Handler?) : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            super.onChange(selfChange, uri)
            if (mediaHandler != null) {
                mediaHandler?.removeMessages(MSG_SCAN_LOCAL)
                mediaHandler?.sendEmptyMessageDelayed(MSG_SCAN_LOCAL, MSG_SCAN_DELAY_TIME.toLong())
            }
        }
    }

    /**
     * Debounces SMS reloads on the SMS thread in the same way.
     */
    inner class SmsChangeObserver(handler: Handler?) : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            super.onChange(selfChange, uri)
            if (smsHandler != null) {
                smsHandler?.removeMessages(MSG_SCAN_SMS)
                smsHandler?.sendEmptyMessageDelayed(MSG_SCAN_SMS, MSG_SCAN_DELAY_TIME.toLong())
            }
        }
    }

    /**
     * The async child has no dispatcher of its own, so it runs on the runBlocking loop of the
     * media thread. The scan catches its own exceptions, so DocumentLoadedEvent is posted after
     * every file scan, including a failed one.
     */
    private suspend fun CoroutineScope.scanFiles(context: Context) {
        val scanFileTask = async {
            scanFilesTask(context)
        }
        scanFileTask.await()
        taskDone[FILE_TASK_ID] = 0
        EventBus.getDefault().post(DocumentLoadedEvent())
    }

    /**
     * Runs the app scan and then clears the app slot of taskDone. No event is posted for apps.
     */
    private suspend fun CoroutineScope.loadAppList(context: Context) {
        val appTask = async {
            appListTask(context)
        }
        appTask.await()
        taskDone[APP_TASK_ID] = 0
    }

    private suspend fun CoroutineScope.loadImageList(context: Context) {
        val imgTask = async {
            imageListTask(context)
        }
        imgTask.await()
        taskDone[IMG_TASK_ID] = 0
    }

    /**
     * Queries the media store for paths matching any of 20 LIKE patterns: extensions plus temp,
     * cache and log folder fragments. It sorts each readable regular file into one category list,
     * adds audio metadata, and at the end puts every list under its key. Hits outside these
     * patterns are never seen. An exception such as Os.stat failing ends the whole scan and skips
     * the final puts.
     */
    private fun scanFilesTask(context: Context): ArrayList<FileBean> {
        val cache = fileCache
        val list = ArrayList<FileBean>()
        var c: Cursor? = null
        try {
            val selection = arrayOf("%.apk", "%.mp4", "%.mp3", "%.zip", "%.rar", "%.7z", "%.doc", "%.pdf", "%.ppt", "%.xls", "%.txt", "%/temp/%", "%/tmp/%", "% tmp %",
                    "%/cache/%", "% cache %", "%/tbs/%", "% logs %", "%/log/%", "%Umeng%")
            val selectionBuffer = StringBuffer()
            // Builds exactly one "?" per pattern, 20 in all: 19 copies of "_data like ? or "
            // followed by "_data like ?". If the selection array changes size, this bound must
            // change with it.
            for (i in 0..19) {
                if (19 == i) {
                    selectionBuffer.append("_data" + " like ?")
                } else {
                    selectionBuffer.append("_data" + " like ? or ")
                }
            }
            c = context.contentResolver.query(Uri.parse("content://media/external/file"), arrayOf("_data", "_id"), selectionBuffer.toString(), selection, null)
            if (c != null) {
                val map = HashMap<String, String>()
                val files = CopyOnWriteArrayList<FileBean>()
                val apks = CopyOnWriteArrayList<FileBean>()
                val videos = CopyOnWriteArrayList<FileBean>()
                val audios = CopyOnWriteArrayList<FileBean>()
                val zips = CopyOnWriteArrayList<FileBean>()
                val others = CopyOnWriteArrayList<FileBean>()
                val docs = CopyOnWriteArrayList<FileBean>()
                val pdfs = CopyOnWriteArrayList<FileBean>()
                val ppts = CopyOnWriteArrayList<FileBean>()
                val excels = CopyOnWriteArrayList<FileBean>()
                val txts = CopyOnWriteArrayList<FileBean>()
                // Only the first scan inserts these lists up front, which lets readers see them
                // fill. Later scans leave the old lists visible until the puts below replace them.
                if (!cache.containsKey("BIG_KEY")) cache["BIG_KEY"] = files
                if (!cache.containsKey("APK_KEY")) cache["APK_KEY"] = apks
                if (!cache.containsKey("MP4_KEY")) cache["MP4_KEY"] = videos
                if (!cache.containsKey("MP3_KEY")) cache["MP3_KEY"] = audios
                if (!cache.containsKey("ZIP_KEY")) cache["ZIP_KEY"] = zips
                if (!cache.containsKey("CLEAR_KEY")) cache["CLEAR_KEY"] = others
                if (!cache.containsKey("DOC_KEY")) cache["DOC_KEY"] = docs
                if (!cache.containsKey("PDF_KEY")) cache["PDF_KEY"] = pdfs
                if (!cache.containsKey("PPT_KEY")) cache["PPT_KEY"] = ppts
                if (!cache.containsKey("XLS_KEY")) cache["XLS_KEY"] = excels
                if (!cache.containsKey("TXT_KEY")) cache["TXT_KEY"] = txts
                if (c.moveToFirst()) {
                    do {
                        val filePath = c.getString(c.getColumnIndex("_data"))
                        // The map records accepted paths so that a file matched by several rows is
                        // indexed once.
                        if (!TextUtils.isEmpty(filePath) && !map.containsKey(filePath)) {
                            val file = File(filePath)
                            // The stat mode check keeps only regular files, which drops sockets,
                            // devices and other special entries that exist and are readable.
                            if (file.exists() && !file.isDirectory && file.canRead() && OsConstants.S_ISREG(Os.stat(file.absolutePath).st_mode)) {
                                // Paths containing either listed folder name are skipped entirely.
                                if (!filePath.contains("tencent") && !filePath.contains("WeiXin")) {
                                    map[filePath] = ""
                                    val fileName = file.getName()
                                    // Names ending in "apk" or ".1" take the archive branch below
                                    // and are kept only if they parse as a package; every other
                                    // name is put into a type list.
                                    if (!fileName.endsWith("apk") && !fileName.endsWith(".1")) {
                                        val bean = FileBean(0).apply {
                                            path = filePath
                                            size = file.length()
                                            name = fileName
                                            lastModified = file.lastModified()
                                        }
                                        files.add(bean)
                                        // The checks match name suffixes without a dot and stop at
                                        // the first hit; for example "clip.mp4" becomes video. A
                                        // file found only by a path pattern, such as a log under
                                        // /cache/, falls to clearFile.
                                        when {
                                            fileName.endsWith("mp4") -> {
                                                // Only videos get the media-store _id, read from
                                                // this cursor row.
                                                bean.mediaId = c.getInt(c.getColumnIndexOrThrow("_id"))
                                                bean.setCategory(FileCategory.video)
                                                videos.add(bean)
                                            }
                                            fileName.endsWith("mp3") -> {
                                                bean.setCategory(FileCategory.music)
                                                audios.add(bean)
                                            }
                                            fileName.endsWith("zip") || fileName.endsWith("rar") ||
                                                    fileName.endsWith("7z") -> {
                                                bean.setCategory(FileCategory.zip)
                                                zips.add(bean)
                                            }
                                            fileName.endsWith("doc") -> {
                                                bean.setCategory(FileCategory.doc)
                                                docs.add(bean)
                                            }
                                            fileName.endsWith("pdf") -> {
                                                bean.setCategory(FileCategory.pdf)
                                                pdfs.add(bean)
                                            }
                                            fileName.endsWith("ppt") -> {
                                                bean.setCategory(FileCategory.ppt)
                                                ppts.add(bean)
                                            }
                                            fileName.endsWith("xls") -> {
                                                bean.setCategory(FileCategory.xls)
                                                excels.add(bean)
                                            }
                                            fileName.endsWith("txt") -> {
                                                bean.setCategory(FileCategory.txt)
                                                txts.add(bean)
                                            }
                                            else -> {
                                                bean.setCategory(FileCategory.clearFile)
                                                others.add(bean)
                                            }
                                        }
                                    } else {
                                        val bean = FileBean(0).apply {
                                            name = fileName
                                            path = filePath
                                            size = file.length()
                                            setCategory(FileCategory.apk)
                                            lastModified = file.lastModified()
                                        }
                                        // APK beans go into both the APK list and the large-file
                                        // list, but only when the archive parses.
                                        if (isInstalled(context, bean)) {
                                            apks.add(bean)
                                            files.add(bean)
                                        }
                                    }
                                }
                            }
                        }
                    } while (c.moveToNext())
                }
                if (audios.size > 0) {
                    // One retriever is reused for every track and released at the end. A track
                    // that fails keeps the fields it had, and the scan moves on to the next one.
                    val retriever = MediaMetadataRetriever()
                    for (bean in audios) {
                        try {
                            retriever.setDataSource(bean.path)
                            val duration = retriever.extractMetadata(9)
                            val album = retriever.extractMetadata(1)
                            bean.duration = duration
                            bean.album = album
                            // When the album tag is missing or empty, another metadata key is
                            // stored in album instead.
                            if (album.isNullOrEmpty()) {
                                bean.album = retriever.extractMetadata(7)
                            }
                        } catch (e: Exception) {
                        }
                    }
                    retriever.release()
                }
                // The large-file list keeps only its first seven entries
                if (files.size > 0) {
                    // Files are kept in cursor order, since the query passes no sort order. With
                    // 10 files, indices 0 to 6 stay and the rest are dropped. Clearing and
                    // refilling changes this list in place, and on a first scan that list is
                    // already in the cache.
                    val resultArray = ArrayList<FileBean>()
                    for ((count, bean) in files.withIndex()) {
                        if (count > 6) {
                            break
                        }
                        resultArray.add(bean)
                    }
                    files.clear()
                    files.addAll(resultArray)
                }
                cache["BIG_KEY"] = files
                cache["APK_KEY"] = apks
                cache["MP4_KEY"] = videos
                cache["MP3_KEY"] = audios
                cache["ZIP_KEY"] = zips
                cache["CLEAR_KEY"] = others
                cache["DOC_KEY"] = docs
                cache["PDF_KEY"] = pdfs
                cache["PPT_KEY"] = ppts
                cache["XLS_KEY"] = excels
                cache["TXT_KEY"] = txts
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            c?.close()
        }
        return list
    }

    /**
     * Lists installed apps, keeps the non-system ones that pass the package-prefix and label
     * filters, and excludes this app's own package. It records each app's size and time from its
     * installed file and gives it an icon path in cacheDir. An exception from the package manager
     * leaves the apps found so far.
     */
    private fun appListTask(context: Context) {
        val apps = CopyOnWriteArrayList<FileBean>()
        if (!fileCache.containsKey("APP_KEY")) fileCache["APP_KEY"] = apps
        val icoPath = context.cacheDir.absolutePath + File.separator
        val pm = context.packageManager
        try {
            val installedApplications = pm.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES)
            for (app in installedApplications) {
                if (app.publicSourceDir != null && app.flags and ApplicationInfo.FLAG_SYSTEM <= 0 && !app.publicSourceDir.contains(context.packageName) &&
                        !app.packageName.startsWith("com.oppo") && !app.packageName.startsWith("com.coloros") &&
                        !app.packageName.startsWith("com.nearme") && !app.packageName.startsWith("com.heytap") &&
                        !app.packageName.startsWith("com.finshell") && !app.packageName.startsWith("com.oplus")
                        && app.flags and ApplicationInfo.FLAG_SYSTEM == 0) {
                    val label = app.loadLabel(pm).toString()
                    // Labels containing either listed brand spelling, or exactly 钱包, are skipped
                    // even after the prefix filter.
                    if (label.contains("OPPO") || label.contains("oppo") || label == "钱包") continue
                    val bean = FileBean(0).apply {
                        realUri = label
                        name = label
                        packageName = app.packageName
                    }
                    val sourcePath = app.publicSourceDir
                    val file = File(sourcePath)
                    // Apps whose source file is missing are left out of the list entirely.
                    if (file.exists()) {
                        bean.path = sourcePath
                        bean.size = file.length()
                        apps.add(bean)
                        val lastModified = file.lastModified()
                        bean.lastModified = lastModified
                        // Reuse a cached icon file, otherwise save the app icon first
                        var icoHead = lastModified.icoHead(icoPath, bean.realUri)
                        if (icoHead.isNullOrEmpty()) {
                            val bitmap = pm.getApplicationIcon(app).drawableToBitmap()
                            saveBitmap(icoPath + bean.realUri + ".infoIco", bitmap)
                            icoHead = lastModified.createIcoHead(icoPath, bean.realUri)
                        }
                        val icoUrl = icoPath + icoHead + ".infoIco"
                        bean.iconPath = icoUrl
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        fileCache["APP_KEY"] = apps
    }

    /**
     * FileUtils.queryAlbumFiles fills the list it is given; on a first scan that list is already
     * under IMAGE_KEY while it fills.
     */
    private fun imageListTask(context: Context) {
        val images = CopyOnWriteArrayList<FileBean>()
        if (!fileCache.containsKey("IMAGE_KEY")) fileCache["IMAGE_KEY"] = images
        context.loadImages(images)
        fileCache["IMAGE_KEY"] = images
    }



    companion object {

        /**
         * Message codes 1 to 3 go to mediaHandler and code 4 goes to smsHandler, so they must stay
         * distinct.
         */
        private const val MSG_SCAN_APP = 2
        private const val MSG_SCAN_LOCAL = 1
        private const val MSG_SCAN_IMAGES = 3
        private const val MSG_SCAN_SMS = 4

        /**
         * Used as milliseconds by sendEmptyMessageDelayed: 5 × 12 = 60 ms of debounce.
         */
        private const val MSG_SCAN_DELAY_TIME = 5 * 12

        private const val FILE_TASK_ID = 0
        private const val APP_TASK_ID = 1
        private const val IMG_TASK_ID = 2

        /**
         * Without this JvmName, the property getter would compile to getInstance() and clash with
         * the function of the same signature below.
         */
        @get:JvmName("instanceValue")
        val instance: FileCacheManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FileCacheManager() }

        /**
         * getInstance, get and InstanceHolder.getInstance all return the same lazy instance.
         */
        public fun getInstance(): FileCacheManager {
            return instance
        }

        fun get(): FileCacheManager = instance
    }

    object InstanceHolder {
        fun getInstance(): FileCacheManager = instance
    }

    /** Every list of the index by key; the same map getCachedList reads. */
    val dataMap: ConcurrentHashMap<String, CopyOnWriteArrayList<FileBean>> get() = fileCache

    /**
     * The live map rather than a copy. In the shown code only loadSms writes it, under "SMS_KEY".
     */
    val smsMap: ConcurrentHashMap<String, CopyOnWriteArrayList<SmsItem>> get() = listenerMap

    /**
     * These three names are plain aliases of getCachedList and return the same list object.
     */
    fun getFileList(key: String) = getCachedList(key)

    fun getCacheList(key: String) = getCachedList(key)

    fun getFiles(key: String) = getCachedList(key)

    @Suppress("UNCHECKED_CAST", "FunctionName")
    fun <T> ListCache(key: String): List<T> = getCachedList(key) as List<T>

    /**
     * Counts the current list; a missing key gives 0.
     */
    fun getCacheSize(key: String): Int = getCachedList(key).size

    fun getCurrentSize(key: String): Int = getCachedList(key).size

    /**
     * filter returns a new list, so this snapshot does not change when selections change later.
     */
    fun getSelectedList(key: String): List<FileBean> = getCachedList(key).filter { it.isSelected }

    /**
     * Checks the file system for each entry at call time, so the result can differ from what the
     * scan saw.
     */
    fun getFileArrayListNotContainsDir(key: String): List<FileBean> = getCachedList(key).filter { !File(it.path).isDirectory }

    /**
     * An APK file counts when it parses as an installable package; its package name is kept, so
     * the APK lists can tell installed apps from the others.
     */
    private fun isInstalled(context: Context, bean: FileBean): Boolean {
        // An archive that does not parse, such as a partial download, returns false, and the
        // caller then drops the bean.
        val info = context.packageManager.getPackageArchiveInfo(bean.path, 0) ?: return false
        bean.packageName = info.packageName
        return true
    }

    /** Base name of the icon file cached for this modification time, or null when there is none. */
    private fun Long.icoHead(dir: String, name: String): String? {
        // The head combines the label with the modification time, so it changes whenever the
        // installed file is updated.
        val head = name + "_" + this
        return if (File(dir + head + ".infoIco").exists()) head else null
    }

    /** Names the freshly saved icon after the modification time, so an updated app saves a new one. */
    private fun Long.createIcoHead(dir: String, name: String): String {
        val head = name + "_" + this
        // The file is saved under the plain label name first and then moved to the timed name. The
        // head is returned whether or not the rename succeeds.
        File(dir + name + ".infoIco").renameTo(File(dir + head + ".infoIco"))
        return head
    }

    private fun Drawable.drawableToBitmap(): Bitmap {
        if (this is BitmapDrawable && bitmap != null) return bitmap
        // Drawables without a size report an intrinsic width or height of -1, and createBitmap
        // rejects values of 0 or less, so both are raised to 1: a -1 by -1 drawable gives a 1×1
        // bitmap.
        val bitmap = Bitmap.createBitmap(intrinsicWidth.coerceAtLeast(1), intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        setBounds(0, 0, canvas.width, canvas.height)
        draw(canvas)
        return bitmap
    }

    private fun saveBitmap(path: String, bitmap: Bitmap) {
        try {
            // PNG is lossless, so the quality value 100 has no effect on the output. A write
            // failure is only printed.
            FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun Context.loadImages(images: CopyOnWriteArrayList<FileBean>) = FileUtils.queryAlbumFiles(this, images)


    /**
     * Keyed by strings such as "BIG_KEY" or "APP_KEY". Each value list is replaced whole by its
     * scan and is never cleared here, apart from the in-place trim of BIG_KEY during a scan.
     */
    private val fileCache = ConcurrentHashMap<String, CopyOnWriteArrayList<FileBean>>()

    /**
     * Holds the SMS list under "SMS_KEY".
     */
    private val listenerMap = ConcurrentHashMap<String, CopyOnWriteArrayList<SmsItem>>()

    // One slot per scan task (file, app, image), reset to 0 when the task finishes
    private val taskDone = arrayListOf(0, 0, 0)
    private val taskStates = arrayListOf(0)
}
