package unnamed

import com.google.gson.Gson
import java.lang.reflect.Type

object JsonUtil {
    private val gson = Gson()

    fun toJson(value: Any?): String = gson.toJson(value)

    /** Null for blank JSON; [type] is a class or a [com.google.gson.reflect.TypeToken] type. */
    fun <T> fromJson(json: String?, type: Type): T? = gson.fromJson(json, type)
}

typealias JsonUtils = JsonUtil
