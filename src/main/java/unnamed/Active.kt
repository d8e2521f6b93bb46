/*
 * Singleton JobState whose toString returns "Active" for readable state output.
 */
package unnamed

internal object Active : JobState {
    override fun toString(): String = "Active"
}
