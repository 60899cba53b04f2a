package com.ralterix.android.tools.network

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralterix.android.tools.network.model.CarveUpPointInfo
import com.ralterix.android.tools.network.model.RedPacketCoinData
import com.ralterix.android.tools.network.model.YesterdayWiningData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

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

    private val client = OkHttpClient()

    suspend fun getCarveUpPointInfo(params: HashMap<String, String>): ApiResult<CarveUpPointInfo> = get("getCarveUpPointInfo", params)

    suspend fun getCarveUpPointSeeVideo(params: HashMap<String, String>): ApiResult<CarveUpPointInfo> = get("getCarveUpPointSeeVideo", params)

    suspend fun getDoubleCoin(params: HashMap<String, String>): ApiResult<RedPacketCoinData> = get("getDoubleCoin", params)

    suspend fun getYesterdayWining(params: HashMap<String, String>): ApiResult<YesterdayWiningData> = get("getYesterdayWining", params)

    private suspend inline fun <reified T> get(path: String, params: HashMap<String, String>): ApiResult<T> =
        withContext(Dispatchers.IO) {
            val url = (System.getProperty("rewards.api.base", "") + path).toHttpUrl()
                .newBuilder().apply { params.forEach { (k, v) -> addQueryParameter(k, v) } }.build()
            client.newCall(Request.Builder().url(url).build()).execute().use {
                check(it.isSuccessful) { "HTTP " + it.code }
                Gson().fromJson<ApiResult<T>>(it.body!!.string(), object : TypeToken<ApiResult<T>>() {}.type)
            }
        }
}
