package unnamed;

/** Kotlin's null checks (Intrinsics). */
public final class uFjlaW {
    /** checkNotNullExpressionValue */
    public static void y2wI1CzS7q(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
