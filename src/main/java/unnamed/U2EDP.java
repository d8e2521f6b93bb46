package unnamed;

/** Constant hooks of TransformFacade; values pass through unchanged (nothing is decoded). */
public final class U2EDP {
    public static String y2wI1CzS7q(String value) {
        return value;
    }

    public static int waNCRL() {
        return 0;
    }
}
