/*
 * Runs a flow to completion through NopCollector, either suspending the caller or inside a job
 * launched in a given scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

suspend fun Flow<*>.awaitCollect() {
    collect(NopCollector)
}

fun <T> Flow<T>.launchIn(scope: CoroutineScope): Job = scope.launch {
    awaitCollect()
}
