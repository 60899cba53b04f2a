package json

import com.google.gson.Gson

object JsonUtils {

    private val gson = Gson()

    fun toJson(value: Any?): String = gson.toJson(value)

    /** The app's one Gson instance. */
    fun get(): Gson = gson
}

fun getGson(): Gson = JsonUtils.get()
