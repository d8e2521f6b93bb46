package unnamed

/**
 * Creates an event loop for the current thread.
 */
fun newEventLoop() : EventLoop = BlockingEventLoop(Thread.currentThread())
