package unnamed

/** Two-digit zero padding (7 -> "07"), reached under four names. */
object TimeFormatUtils {
    fun format(value: Int): String = if (value in 0..9) "0$value" else value.toString()
    fun formatTwoDigits(value: Int): String = format(value)
    fun twoDigits(value: Int): String = format(value)
    fun padTwo(value: Int): String = format(value)
}
