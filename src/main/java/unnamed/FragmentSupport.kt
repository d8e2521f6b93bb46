package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.MainDispatcherFactory
import java.util.ServiceLoader
import kotlin.coroutines.CoroutineContext

// What the coroutine and reflection library fragments (Active, AbstractFlow, FlowCollect,
// FunctionReferenceAdapter, InactiveScopeWrapper, MainDispatcherLoader, ThreadEventLoops,
// UnlimitedChannel) build on.

/** A coroutine context and whether its work still runs. */
interface ScopedContext {
    val coroutineContext: CoroutineContext
    val isActive: Boolean
}

/** State of a job. */
internal interface JobState

/** Collector handed to a flow: forwards values until released. */
internal class SafeCollector<T>(private val collector: FlowCollector<T>, val collectContext: CoroutineContext) : FlowCollector<T> {
    private var released = false

    override suspend fun emit(value: T) {
        check(!released) { "Flow collector used after its collection ended" }
        collector.emit(value)
    }

    fun releaseIntercepted() {
        released = true
    }
}

/** Collector that drops every value. */
internal object NopCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

/** Owners of callable references. */
interface KCallableOwner

interface ClassRefOwner : KCallableOwner {
    val jClass: Class<*>
}

interface KPropertyMarker

/** Loop that runs the events of one thread. */
abstract class EventLoop {
    abstract val thread: Thread
}

class BlockingEventLoop(override val thread: Thread) : EventLoop()

internal typealias OnUndeliveredElement<E> = (E) -> Unit

/** A channel; its buffer kind is told by the four flags. */
internal abstract class AbstractChannel<E : Any>(val onUndeliveredElement: OnUndeliveredElement<E>?) {
    protected abstract val isBufferAlwaysEmpty: Boolean
    protected abstract val isBufferEmpty: Boolean
    protected abstract val isBufferAlwaysFull: Boolean
    protected abstract val isBufferFull: Boolean
}

internal fun systemProp(name: String, defaultValue: Boolean): Boolean =
    System.getProperty(name)?.toBoolean() ?: defaultValue

@OptIn(InternalCoroutinesApi::class)
internal object FastServiceLoader {
    fun loadMainDispatcherFactory(): List<MainDispatcherFactory> =
        ServiceLoader.load(MainDispatcherFactory::class.java, MainDispatcherFactory::class.java.classLoader).toList()
}

@OptIn(InternalCoroutinesApi::class)
internal fun MainDispatcherFactory.tryCreateDispatcher(factories: List<MainDispatcherFactory>): MainCoroutineDispatcher =
    try {
        createDispatcher(factories)
    } catch (cause: Throwable) {
        createMissingDispatcher(cause)
    }

/** A Main dispatcher that fails on use, telling why none could be loaded. */
internal fun createMissingDispatcher(cause: Throwable? = null): MainCoroutineDispatcher = object : MainCoroutineDispatcher() {
    override val immediate: MainCoroutineDispatcher get() = this
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = missing()
    override fun dispatch(context: CoroutineContext, block: Runnable): Nothing = missing()
    private fun missing(): Nothing = throw IllegalStateException("Module with the Main dispatcher is missing", cause)
}
