package unnamed

/** Posts app events on the one event bus that the screens subscribe to. */
class EventCenter private constructor() {
    fun post(event: Any) = EventBusHolder.bus().post(event)

    companion object {
        private val center = EventCenter()

        fun getInstance(): EventCenter = center
    }
}
