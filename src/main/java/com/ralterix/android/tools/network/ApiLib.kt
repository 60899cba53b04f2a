package com.ralterix.android.tools.network

import api.ApiHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralterix.android.tools.network.model.CarveUpPointInfo
import com.ralterix.android.tools.network.model.RedPacketCoinData
import com.ralterix.android.tools.network.model.YesterdayWiningData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The reward server's API, used by the coin-reward screens. */
val apiLib = ApiLib()

/** A reward-server answer: code 200 means success, msg is the server's message, data the payload. */
class ApiResult<T>(val code: Int = 0, val msg: String = "", val data: T)

/**
 * Reward-server API. Its base address is the setting "rewards.api.base" (a system property; the code
 * names no address, so without it every request fails and the callers show their failure toast).
 * Each call asks the path named like the call, with the parameters as query, and reads the JSON answer.
 */
class ApiLib {

    suspend fun getCarveUpPointInfo(params: HashMap<String, String>): ApiResult<CarveUpPointInfo> = get("getCarveUpPointInfo", params)

    suspend fun getCarveUpPointSeeVideo(params: HashMap<String, String>): ApiResult<CarveUpPointInfo> = get("getCarveUpPointSeeVideo", params)

    suspend fun getDoubleCoin(params: HashMap<String, String>): ApiResult<RedPacketCoinData> = get("getDoubleCoin", params)

    suspend fun getYesterdayWining(params: HashMap<String, String>): ApiResult<YesterdayWiningData> = get("getYesterdayWining", params)

    private suspend inline fun <reified T> get(path: String, params: HashMap<String, String>): ApiResult<T> =
        withContext(Dispatchers.IO) {
            Gson().fromJson<ApiResult<T>>(ApiHolder.get("rewards.api.base", path, params), object : TypeToken<ApiResult<T>>() {}.type)
        }
}
