package unnamed

import com.google.gson.Gson
import java.lang.reflect.Type

object JsonUtil {
    private val gson = Gson()

    fun toJson(value: Any?): String = gson.toJson(value)

    /** Null for blank JSON; [type] is a class or a [vmdL0EA] type. */
    fun <T> fromJson(json: String?, type: Type): T? = gson.fromJson(json, type)
}

typealias JsonUtils = JsonUtil

/** Gson's type token. */
typealias vmdL0EA<T> = com.google.gson.reflect.TypeToken<T>

/** Charsets the code names. */
object xPg7y09TW {
    @JvmField
    val y2wI1CzS7q: java.nio.charset.Charset = Charsets.UTF_8
}
