package unnamed

import org.greenrobot.eventbus.EventBus

/** The app's one event bus. */
object EventBusHolder {
    fun bus(): EventBus = EventBus.getDefault()
}

typealias Subscribe = org.greenrobot.eventbus.Subscribe
