package unnamed

/** An event carrying one value. */
open class BaseEvent<T>(val data: T? = null)
