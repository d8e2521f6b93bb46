package unnamed

/**
 * Snowflake ids: milliseconds since 2020-01-01, then 5 bits data centre, 5 bits worker and a
 * 12-bit sequence for ids made within the same millisecond.
 */
class IdGenerator(private val workerId: Long, private val dataCenterId: Long) {
    private var lastTime = -1L
    private var sequence = 0L

    @Synchronized
    fun nextId(): Long {
        var now = System.currentTimeMillis()
        if (now == lastTime) {
            sequence = (sequence + 1) and 0xFFF
            if (sequence == 0L) while (now <= lastTime) now = System.currentTimeMillis()
        } else {
            sequence = 0
        }
        lastTime = now
        return ((now - 1577836800000L) shl 22) or (dataCenterId shl 17) or (workerId shl 12) or sequence
    }
}
