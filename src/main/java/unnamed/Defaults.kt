/*
 * Declares the object Defaults, which currently holds no members.
 */
package unnamed

object Defaults {
}
