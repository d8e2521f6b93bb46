package unnamed;

/** Kotlin's Unit. */
public final class Wy0 {
    public static final kotlin.Unit waNCRL = kotlin.Unit.INSTANCE;
}
