package json

import com.google.gson.Gson

object JsonUtils {

    private val gson = Gson()

    fun toJson(value: Any?): String = gson.toJson(value)
}
