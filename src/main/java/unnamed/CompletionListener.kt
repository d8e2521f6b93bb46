/*
 * Single-method functional interface, so a lambda can serve as a completion callback.
 */
package unnamed

internal fun interface CompletionListener {
    fun onComplete()
}
