/*
 * Thin wrappers naming the global scope, the IO dispatcher and a launch helper. The launch helper
 * starts the block in the given scope with the given context and returns its Job. On GlobalScope
 * that job has no parent, so no screen's scope cancels it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** The scopes, dispatchers and launcher that UserInfoManager names. */
object CoroutineScopes {
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    val global: CoroutineScope = GlobalScope
}

object DispatcherProvider {
    fun io(): CoroutineContext = Dispatchers.IO
}

fun launch(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    scope.launch(context, block = block)
