package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The dispatchers: y2wI1CzS7q is IO, iS5Wyio is Main. */
object TvTsKbJ4pF {
    fun y2wI1CzS7q(): CoroutineDispatcher = Dispatchers.IO
    fun iS5Wyio(): CoroutineDispatcher = Dispatchers.Main
}

/** launch */
fun CoroutineScope.am2H(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    launch(context, block = block)

/** withContext */
suspend fun <T> quoeNCKH(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
