/*
 * Each call makes a fresh StatFs, so sizes reflect the storage at that moment.
 */
package storage

import android.os.Environment
import android.os.StatFs

/** Free and total bytes of the shared (external) storage. */
object StorageStats {

    private fun stat() = StatFs(Environment.getExternalStorageDirectory().path)

    fun getAvailableStorage(): Long = stat().availableBytes

    fun getTotalStorage(): Long = stat().totalBytes

    /**
     * This and the next three functions only forward to the two getters above.
     */
    fun available() = getAvailableStorage()

    fun freeSize() = getAvailableStorage()

    fun total() = getTotalStorage()

    fun totalSize() = getTotalStorage()
}
