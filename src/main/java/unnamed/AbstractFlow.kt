/*
 * Base flow whose collect wraps the caller's collector in SafeCollector with the current coroutine
 * context, runs collectImpl, and calls releaseIntercepted in a finally block even when collection
 * fails.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

internal abstract class AbstractFlow<T : Any> : Flow<T> {
    public final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            collectImpl(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    abstract suspend fun collectImpl(collector: FlowCollector<T>)
}
