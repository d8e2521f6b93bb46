/*
 * Links permission tasks into a singly linked chain through each task's next field; requestFirst
 * calls request on the head only, and nothing here moves on to next.
 */
package unnamed

class TaskQueue {
    private var head: PermissionTask? = null
    private var tail: PermissionTask? = null

    fun addTask(task: PermissionTask) {
        if (head == null) {
            head = task
        }
        tail?.let {
            it.next = task
        }
        tail = task
    }

    fun requestFirst() {
        head?.let {
            it.request()
        }
    }

}
