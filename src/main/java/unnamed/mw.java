package unnamed;

/** Base of compiled Kotlin lambdas, with their arity (Kotlin's Lambda). */
public abstract class mw extends kotlin.jvm.internal.Lambda<Object> {
    protected mw(int arity) {
        super(arity);
    }
}
