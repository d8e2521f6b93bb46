/*
 * Subclasses Kotlin's FunctionReference and hands arity, optional bound receiver, owning class,
 * name, signature and flags straight to the superclass; only the first constructor works out the
 * class and flags itself.
 */
package unnamed

import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.FunctionReference

open class FunctionReferenceAdapter : FunctionReference {
    /**
     * Owner must be a ClassRefOwner or the cast throws; flags become 0 for KPropertyMarker owners
     * and 1 otherwise, with no bound receiver.
     */
    constructor(
        arity: Int, owner: KCallableOwner,
        name: String, signature: String
    ) : super(
        arity, CallableReference.NO_RECEIVER, (owner as ClassRefOwner).jClass, name,
        signature, if (owner is KPropertyMarker) 0 else 1
    ) {
    }

    constructor(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : super(
        arity, CallableReference.NO_RECEIVER, owner, name,
        signature, flags
    ) {
    }

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int
    ) : super(
        arity, receiver, owner, name,
        signature, flags
    ) {
    }
}
