/*
 * Chooses the coroutine Main dispatcher once, when the object initializes. It gathers
 * MainDispatcherFactory implementations through one of two loaders, takes the factory with the
 * highest loadPriority and asks it to create the dispatcher, falling back to
 * createMissingDispatcher.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory
import java.util.ServiceLoader

@OptIn(InternalCoroutinesApi::class)
internal object MainDispatcherLoader {

    private val useServiceLoader = systemProp("kotlinx.coroutines.fast.service.loader", true)

    @JvmField
    val dispatcher: MainCoroutineDispatcher = loadMainDispatcher()

    private fun loadMainDispatcher(): MainCoroutineDispatcher {
        return try {
            // property on (the default): fast loader; off: java.util.ServiceLoader
            val factories = if (useServiceLoader) {
                FastServiceLoader.loadMainDispatcherFactory()
            } else {
                ServiceLoader.load(
                    MainDispatcherFactory::class.java,
                    MainDispatcherFactory::class.java.classLoader
                ).iterator().asSequence().toList()
            }
            // maxByOrNull returns null for an empty list and the first entry when priorities tie;
            // that null, or a null from tryCreateDispatcher, falls through to
            // createMissingDispatcher().
            factories.maxByOrNull { it.loadPriority }?.tryCreateDispatcher(factories) 
                ?: createMissingDispatcher()
        } catch (e: Throwable) {
            // Any throwable raised while loading, including one from a factory, goes to
            // createMissingDispatcher so that object initialization does not fail.
            createMissingDispatcher(e)
        }
    }
}
