package unnamed

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL

/** A source of data of type T. */
interface Repository<T>

/** Outcome of one request: the data, or the server's (or the connection's) failure. */
sealed class ApiResult<out T> {
    data class Success<T>(val data: T) : ApiResult<T>()
    data class Failure(val code: Int, val msg: String) : ApiResult<Nothing>()
}

suspend fun <T> ApiResult<T>.onSuccessSuspend(block: suspend (T) -> Unit): ApiResult<T> {
    if (this is ApiResult.Success) block(data)
    return this
}

/** A failure is logged; the screen keeps what it shows. */
fun ApiResult<*>.handleResult() {
    if (this is ApiResult.Failure) LogUtil.log("request", "failed $code: $msg")
}

/** Opens the network layer's connections. */
open class FactoryResult {
    open fun open(url: String): HttpURLConnection = URL(url).openConnection() as HttpURLConnection
}

class ModernFactoryResult : FactoryResult()

open class BaseFactory {
    open fun create(): FactoryResult = FactoryResult()
}

/**
 * Requests of one service: POSTs the parameters as JSON to [baseUrl] + path and reads the answer
 * `{"code":200,"msg":"...","data":T}`. The app (as [AppLinks]) adds its common and auth
 * parameters and may rewrite the answer; a key ending in `_STRING_TO_INT` is sent without the
 * suffix, its value as a number.
 */
abstract class BaseRepository<T> : Repository<T> {

    protected abstract val baseUrl: String

    private val dataType: Type
        get() {
            var c: Class<*> = javaClass
            while (c.superclass != BaseRepository::class.java) c = c.superclass
            return (c.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        }

    protected suspend fun request(path: String, params: HashMap<String, Any>): ApiResult<T> = withContext(Dispatchers.IO) {
        try {
            val url = baseUrl.trimEnd('/') + "/" + path.trimStart('/')
            val links = AppHolder.getApplication() as? AppLinks
            var all = links?.addCommonParams(params, url) ?: params
            all = links?.addAuthParams(all) ?: all
            val body = JSONObject()
            all.forEach { (k, v) ->
                if (k.endsWith(STRING_TO_INT)) body.put(k.removeSuffix(STRING_TO_INT), v.toString().toInt()) else body.put(k, v)
            }
            val conn = ApiLevelAwareFactory().create().open(url)
            conn.connectTimeout = 10_000
            conn.readTimeout = 10_000
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            conn.outputStream.use { it.write(body.toString().toByteArray()) }
            if (conn.responseCode != HttpURLConnection.HTTP_OK) {
                return@withContext ApiResult.Failure(conn.responseCode, conn.responseMessage ?: "")
            }
            val text = conn.inputStream.bufferedReader().use { it.readText() }
            val answer = JSONObject(links?.processResult(text) ?: text)
            val code = answer.optInt("code")
            if (code != 200) {
                ApiResult.Failure(code, answer.optString("msg"))
            } else {
                ApiResult.Success(Gson().fromJson<T>(answer.opt("data")?.toString(), dataType))
            }
        } catch (e: Exception) {
            ApiResult.Failure(-1, e.toString())
        }
    }

    private companion object {
        const val STRING_TO_INT = "_STRING_TO_INT"
    }
}
