package app.ad2

import android.app.Activity

/** Loads one ad of its kind. */
interface AdLoader {
    suspend fun load(activity: Activity): AdLoadResult
}
