/*
 * Presents a given coroutine context as a ScopedContext whose isActive is always false.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class InactiveScopeWrapper(override val coroutineContext: CoroutineContext) :
    ScopedContext {
    override val isActive: Boolean
        get() = false
}
