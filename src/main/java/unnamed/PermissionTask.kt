package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

/** A step of a permission request: it runs, then hands on to [next]. */
open class BaseTask {
    lateinit var builder: PermissionBuilder
    var next: BaseTask? = null

    open fun request() = finish()

    /** Runs the next task; after the last one the builder reports the result. */
    fun finish() {
        val task = next
        if (task != null) task.request() else builder.notifyPermissionResult(this)
    }

    /** Asks through the system page of [contract]; its one answer goes to [onResult]. */
    fun <I, O> ask(contract: ActivityResultContract<I, O>, input: I, onResult: (O) -> Unit) {
        builder.asked = true
        lateinit var launcher: ActivityResultLauncher<I>
        launcher = builder.activity.activityResultRegistry.register(javaClass.name, contract) {
            launcher.unregister()
            onResult(it)
        }
        launcher.launch(input)
    }

    /** A refusal ends the chain at once. */
    open fun onDenied(permissions: MutableList<String>) {
        builder.deniedPermissions.addAll(permissions)
        builder.notifyPermissionResult(this)
    }
}

/** A task made for one request of [PermissionBuilder]. */
abstract class PermissionTask(permissionBuilder: PermissionBuilder) : BaseTask() {
    init {
        builder = permissionBuilder
    }
}
