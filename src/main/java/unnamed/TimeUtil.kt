package unnamed

/** Time spans between two instants in milliseconds, in whole units. */
object TimeUtil {
    enum class TimeUnit2(val millis: Long) { SECOND(1000L), MINUTE(60_000L) }

    /** (later - earlier) in the unit, rounded down; 125 000 ms apart is 125 SECOND or 2 MINUTE. */
    @JvmStatic
    fun difference(later: Long, earlier: Long, unit: TimeUnit2): Long = (later - earlier) / unit.millis
}
