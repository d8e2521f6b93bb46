/*
 * Declares an open internal subclass of BaseTask that adds no members.
 */
package unnamed

internal open class PermissionTaskBase : BaseTask() {



}
