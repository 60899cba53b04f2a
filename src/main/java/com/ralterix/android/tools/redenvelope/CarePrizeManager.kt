/*
 * Fetches carve-up point data from apiLib and passes it to a caller-supplied callback. Both
 * methods follow the same flow and differ only in the endpoint they call, each sending an empty
 * parameter map. A response with code 200 passes result.data to next; any other code toasts
 * result.msg, and a thrown error shows a fixed failure toast. The shared instance is created
 * lazily on first access.
 */
package com.ralterix.android.tools.redenvelope

import com.didichuxing.doraemonkit.util.ToastUtils
import com.ralterix.android.tools.network.apiLib
import com.ralterix.android.tools.network.model.CarveUpPointInfo
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class CarePrizeManager {

    suspend fun getCarveUpPointInfo(next: (CarveUpPointInfo) -> Unit) {
        // coroutineScope returns only after the launched child finishes, so the caller stays
        // suspended until the callback or toast has run.
        coroutineScope {
            launch {
                val parameter = HashMap<String, String>()
                // Any throwable from the request goes to onFailure, which shows the fixed toast
                // instead of letting the exception propagate.
                runCatching {
                    apiLib.getCarveUpPointInfo(parameter)
                }.onSuccess { result ->
                    if (result.code == 200) {
                        next(result.data)
                    } else {
                        ToastUtils.showShort(result.msg)
                    }
                }.onFailure {
                    ToastUtils.showShort("网络请求失败，请重试")
                }
            }
        }
    }

    suspend fun getCarveUpPointSeeVideo(next: (CarveUpPointInfo) -> Unit) {
        coroutineScope {
            launch {
                val parameter = HashMap<String, String>()
                runCatching {
                    apiLib.getCarveUpPointSeeVideo(parameter)
                }.onSuccess { result ->
                    if (result.code == 200) {
                        next(result.data)
                    } else {
                        ToastUtils.showShort(result.msg)
                    }
                }.onFailure {
                    ToastUtils.showShort("网络请求失败，请重试")
                }
            }
        }
    }

    companion object {
        /**
         * SYNCHRONIZED locking means racing threads still share a single CarePrizeManager built on
         * the first access.
         */
        val instance: CarePrizeManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CarePrizeManager() }
    }

}
