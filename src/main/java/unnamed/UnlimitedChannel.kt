/*
 * Channel whose final buffer flags report a buffer that is always empty and never full, and
 * subclasses cannot change them.
 */
package unnamed

internal open class UnlimitedChannel<E : Any>(
    onUndeliveredElement: OnUndeliveredElement<E>?
) : AbstractChannel<E>(onUndeliveredElement) {
    final override val isBufferAlwaysEmpty: Boolean
        get() = true
    final override val isBufferEmpty: Boolean
        get() = true
    final override val isBufferAlwaysFull: Boolean
        get() = false
    final override val isBufferFull: Boolean
        get() = false
}
