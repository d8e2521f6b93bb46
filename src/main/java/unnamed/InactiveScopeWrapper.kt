package unnamed

/**
 * Always reports inactive, whatever context it wraps.
 */
class InactiveScopeWrapper(override val coroutineContext: dieU6lO1Rx) :
    ScopedContext {
    override val isActive: Boolean
        get() = false
}
